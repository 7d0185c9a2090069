package com.bridabex.sdk.crypto;

import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.Hkdf;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.X25519;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The key and message operations of the SDK, done by Tink's primitives.
 *
 * A private key is a 32-byte seed. From it come an Ed25519 signing key and an X25519 key; the public
 * key is the Ed25519 verification key followed by the X25519 public key (64 bytes).
 *
 * An auth-encrypted message is signed by the sender, then encrypted once with a random AES-256-GCM
 * content key, and that key is wrapped for every recipient with a key agreed between a one-time
 * X25519 key and the recipient's X25519 key:
 * version (1) | one-time public key (32) | recipient count (2) | count x (key id (8) | wrapped key (60))
 * | AES-GCM of (signature (64) | data), the header above as associated data.
 */
public class VirgilCrypto {

    private static final byte VERSION = 1;
    private static final int KEY_ID_LENGTH = 8;
    private static final int WRAPPED_KEY_LENGTH = 60;
    private static final int SIGNATURE_LENGTH = 64;
    private static final byte[] WRAP_INFO = "bridabex auth encrypt".getBytes(StandardCharsets.UTF_8);
    private static final byte[] X25519_INFO = "bridabex x25519".getBytes(StandardCharsets.UTF_8);
    private static final int PASSWORD_ITERATIONS = 20000;
    private static final int SALT_LENGTH = 16;

    public byte[] computeHash(byte[] data, HashAlgorithm algorithm) {
        try {
            return MessageDigest.getInstance(algorithm.getJcaName()).digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] generatePrivateKey() {
        return Random.randBytes(32);
    }

    public byte[] exportPublicKey(byte[] privateKey) throws GeneralSecurityException {
        byte[] signingKey = Ed25519Sign.KeyPair.newKeyPairFromSeed(privateKey).getPublicKey();
        byte[] encryptionKey = X25519.publicFromPrivate(x25519PrivateKey(privateKey));
        return concat(signingKey, encryptionKey);
    }

    public byte[] authEncrypt(byte[] data, byte[] signerPrivateKey, List<byte[]> recipientPublicKeys)
            throws GeneralSecurityException {
        byte[] signature = new Ed25519Sign(signerPrivateKey).sign(data);
        byte[] contentKey = Random.randBytes(32);
        byte[] ephemeralPrivate = X25519.generatePrivateKey();
        byte[] ephemeralPublic = X25519.publicFromPrivate(ephemeralPrivate);

        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(VERSION);
        header.write(ephemeralPublic, 0, ephemeralPublic.length);
        header.write(recipientPublicKeys.size() >> 8);
        header.write(recipientPublicKeys.size());
        for (byte[] recipient : recipientPublicKeys) {
            byte[] keyId = keyId(recipient);
            byte[] shared = X25519.computeSharedSecret(ephemeralPrivate, Arrays.copyOfRange(recipient, 32, 64));
            byte[] wrapped = new AesGcmJce(wrappingKey(shared, ephemeralPublic, recipient)).encrypt(contentKey, keyId);
            header.write(keyId, 0, keyId.length);
            header.write(wrapped, 0, wrapped.length);
        }
        byte[] headerBytes = header.toByteArray();
        byte[] body = new AesGcmJce(contentKey).encrypt(concat(signature, data), headerBytes);
        return concat(headerBytes, body);
    }

    /**
     * Throws GeneralSecurityException when the message is not for this key, was changed, or was not
     * signed by the owner of signerPublicKey.
     */
    public byte[] authDecrypt(byte[] message, byte[] privateKey, byte[] signerPublicKey) throws GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(message);
        if (message.length < 35 || buffer.get() != VERSION) {
            throw new GeneralSecurityException("Unknown message format");
        }
        byte[] ephemeralPublic = new byte[32];
        buffer.get(ephemeralPublic);
        int count = buffer.getShort() & 0xFFFF;
        if (buffer.remaining() < count * (KEY_ID_LENGTH + WRAPPED_KEY_LENGTH)) {
            throw new GeneralSecurityException("Unknown message format");
        }
        byte[] ownPublicKey = exportPublicKey(privateKey);
        byte[] ownKeyId = keyId(ownPublicKey);
        byte[] contentKey = null;
        for (int i = 0; i < count; i++) {
            byte[] keyId = new byte[KEY_ID_LENGTH];
            byte[] wrapped = new byte[WRAPPED_KEY_LENGTH];
            buffer.get(keyId);
            buffer.get(wrapped);
            if (contentKey == null && Arrays.equals(keyId, ownKeyId)) {
                byte[] shared = X25519.computeSharedSecret(x25519PrivateKey(privateKey), ephemeralPublic);
                contentKey = new AesGcmJce(wrappingKey(shared, ephemeralPublic, ownPublicKey)).decrypt(wrapped, keyId);
            }
        }
        if (contentKey == null) {
            throw new GeneralSecurityException("The message has no recipient with this key");
        }
        byte[] headerBytes = Arrays.copyOfRange(message, 0, buffer.position());
        byte[] signed = new AesGcmJce(contentKey).decrypt(Arrays.copyOfRange(message, buffer.position(), message.length), headerBytes);
        byte[] signature = Arrays.copyOfRange(signed, 0, SIGNATURE_LENGTH);
        byte[] data = Arrays.copyOfRange(signed, SIGNATURE_LENGTH, signed.length);
        new Ed25519Verify(Arrays.copyOfRange(signerPublicKey, 0, 32)).verify(signature, data);
        return data;
    }

    /**
     * Encrypts data with a key derived from the password (PBKDF2-HMAC-SHA256): salt (16) | AES-GCM.
     */
    public byte[] encryptWithPassword(byte[] data, String password) throws GeneralSecurityException {
        byte[] salt = Random.randBytes(SALT_LENGTH);
        return concat(salt, new AesGcmJce(passwordKey(password, salt)).encrypt(data, salt));
    }

    public byte[] decryptWithPassword(byte[] data, String password) throws GeneralSecurityException {
        if (data.length < SALT_LENGTH) {
            throw new GeneralSecurityException("Encrypted data is too short");
        }
        byte[] salt = Arrays.copyOfRange(data, 0, SALT_LENGTH);
        return new AesGcmJce(passwordKey(password, salt)).decrypt(Arrays.copyOfRange(data, SALT_LENGTH, data.length), salt);
    }

    private byte[] passwordKey(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, PASSWORD_ITERATIONS, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    }

    /**
     * The key that wraps the content key for one recipient, from the X25519 secret agreed between
     * the one-time key and the recipient's key.
     */
    private byte[] wrappingKey(byte[] shared, byte[] ephemeralPublic, byte[] recipientPublicKey)
            throws GeneralSecurityException {
        byte[] salt = concat(ephemeralPublic, Arrays.copyOfRange(recipientPublicKey, 32, 64));
        return Hkdf.computeHkdf("HMACSHA256", shared, salt, WRAP_INFO, 32);
    }

    private byte[] x25519PrivateKey(byte[] privateKey) throws GeneralSecurityException {
        return Hkdf.computeHkdf("HMACSHA256", privateKey, new byte[0], X25519_INFO, 32);
    }

    private byte[] keyId(byte[] publicKey) {
        return Arrays.copyOfRange(computeHash(publicKey, HashAlgorithm.SHA512), 0, KEY_ID_LENGTH);
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
