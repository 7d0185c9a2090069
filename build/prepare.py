#!/usr/bin/env python3
"""generate-sources step of pom.xml:  python3 build/prepare.py <target dir>

1. Each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar are
   unpacked into target/lib-classes, which is linked afresh into target/classes on each build (so
   they are on the compile and test class paths, and no class of a file now listed is left), its
   res/ is copied
   to target/lib-res/<name> made readable for Debian's aapt (build/fixres.py), its assets are merged.
2. One aapt run makes de.evvoto.app.R, each library's R and the resource APK; test_config.properties
   tells Robolectric where they are.
3. src/main/java less the files in build/exclude/*.txt is linked into target/staged/main, the folder
   that Kotlin and javac compile, with stubs/libs (stand-ins for libraries that can't be had);
   src/test/java less the listed src/test/java/... files into target/staged/test.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import fixres  # noqa: E402
import mergemanifest  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "de.evvoto.app"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars(target):
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    classes = os.path.join(target, "lib-classes")
    lib_res = os.path.join(target, "lib-res")
    stamp_dir = os.path.join(target, "aar-stamps")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(stamp_dir, exist_ok=True)
    libs = []  # (name, package, res dir or None, has R.txt)
    manifests = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(stamp_dir, name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package\s*=\s*"([^"]+)"', manifest).group(1)
            manifests.append((package, manifest))
            has_r = "R.txt" in names and z.read("R.txt").strip()
            res_dir = os.path.join(lib_res, name) if any(n.startswith("res/") and not n.endswith("/") for n in names) else None
            fresh = not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar)
            if fresh:
                for n in names:
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        with z.open(n) as jf, zipfile.ZipFile(jf) as jz:
                            for m in jz.namelist():
                                if m.endswith("/") or m.upper().startswith("META-INF/MANIFEST"):
                                    continue
                                if m.startswith("META-INF/versions/"):
                                    continue
                                jz.extract(m, classes)
                if res_dir:
                    shutil.rmtree(res_dir, ignore_errors=True)
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, os.path.join(lib_res, "tmp-" + name))
                    os.rename(os.path.join(lib_res, "tmp-" + name, "res"), res_dir)
                    shutil.rmtree(os.path.join(lib_res, "tmp-" + name))
                    fixres.fix_tree(res_dir)
                assets = os.path.join(target, "merged-assets")
                for n in names:
                    if n.startswith("assets/") and not n.endswith("/"):
                        z.extract(n, os.path.join(target, "lib-assets"))
                open(stamp, "w").close()
        libs.append((name, package, res_dir, bool(has_r)))
    out = os.path.join(target, "classes")
    shutil.rmtree(out, ignore_errors=True)
    subprocess.check_call(["cp", "-r", classes, out])
    mergemanifest.merge(os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), manifests, APP_PACKAGE,
                        os.path.join(target, "AndroidManifest.xml"))
    return libs


def inputs_signature(paths):
    """Names, sizes and times of the files at or under paths: aapt runs again only when they change."""
    h = hashlib.sha1()
    for top in paths:
        walk = [(os.path.dirname(top), [], [os.path.basename(top)])] if os.path.isfile(top) else os.walk(top)
        for d, dirs, files in walk:
            dirs.sort()
            for fn in sorted(files):
                st = os.stat(os.path.join(d, fn))
                h.update(("%s %d %d\n" % (os.path.join(d, fn), st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def run_aapt(target, libs):
    gen = os.path.join(target, "generated-sources", "r")
    # the merged manifest, so that the package Robolectric parses from the APK holds the
    # libraries' components too (FirebaseInitProvider runs before Application.onCreate)
    manifest = os.path.join(target, "AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src", "main", "res")
    apk = os.path.join(target, "resources.ap_")
    assets = os.path.join(target, "merged-assets")
    sig_file = os.path.join(target, "aapt-inputs.sha1")
    sig = inputs_signature([manifest, app_res, os.path.join(ROOT, "src", "main", "assets"),
                            os.path.join(target, "lib-res"), os.path.join(target, "lib-assets")])
    if not (os.path.isdir(gen) and os.path.exists(apk) and os.path.exists(sig_file)
            and open(sig_file).read() == sig):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        packages = []
        for _, package, _, has_r in libs:
            if has_r and package not in packages and package != APP_PACKAGE:
                packages.append(package)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk]
        if os.path.isdir(app_res):
            cmd += ["-S", app_res]
        for _, _, res_dir, _ in libs:
            if res_dir:
                cmd += ["-S", res_dir]
        if packages:
            cmd += ["--extra-packages", ":".join(packages)]
        # assets: each library's, then the app's own over them
        shutil.rmtree(assets, ignore_errors=True)
        os.makedirs(assets)
        for src in (os.path.join(target, "lib-assets", "assets"), os.path.join(ROOT, "src", "main", "assets")):
            if os.path.isdir(src):
                shutil.copytree(src, assets, dirs_exist_ok=True)
        cmd += ["-A", assets]  # in the APK, where Robolectric's binary resources read assets
        r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout)
            sys.exit("aapt failed")
        fixres.restore_lstar(gen, os.path.join(target, "lib-res"))
        with open(sig_file, "w") as f:
            f.write(sig)
    tc = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(target, "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def excluded():
    out = set()
    for f in sorted(glob.glob(os.path.join(ROOT, "build", "exclude", "*.txt"))):
        for line in open(f):
            line = line.strip()
            if line and not line.startswith("#"):
                out.add(line)
    return out


def stage_tree(src, dst, skip, prefix="", clean=True):
    if clean:
        shutil.rmtree(dst, ignore_errors=True)
    n = 0
    for d, _, files in os.walk(src):
        for fn in files:
            rel = os.path.relpath(os.path.join(d, fn), src)
            if prefix + rel in skip:
                continue
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.link(os.path.join(d, fn), out)
            n += 1
    return n


def stage(target):
    """src/main/java less the listed paths (relative to it) into target/staged/main, src/test/java
    less the listed "src/test/java/..." paths into target/staged/test."""
    skip = excluded()
    n = stage_tree(os.path.join(ROOT, "src", "main", "java"), os.path.join(target, "staged", "main"), skip)
    # stand-ins for libraries that no registry here serves, in their own packages
    n += stage_tree(os.path.join(ROOT, "stubs", "libs"), os.path.join(target, "staged", "main"), skip, clean=False)
    t = stage_tree(os.path.join(ROOT, "src", "test", "java"), os.path.join(target, "staged", "test"), skip,
                   "src/test/java/")
    tests = sum(1 for x in skip if x.startswith("src/test/java/"))
    print("staged %d files of src/main/java (%d listed in build/exclude/), %d test files (%d listed)"
          % (n, len(skip) - tests, t, tests))


if __name__ == "__main__":
    target = os.path.abspath(sys.argv[1])
    run_aapt(target, unpack_aars(target))
    stage(target)
