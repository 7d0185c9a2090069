/*
 * Insertion adapter whose SQL writes id, type and nextPage into post_keys.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class PostKeyDao_Impl$1 extends EntityInsertionAdapter<PostKeyDb> {
    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // one inserted, so inserting the same key again overwrites it.
        return "INSERT OR REPLACE INTO `post_keys` (`id`,`type`,`nextPage`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final PostKeyDb postKeyDb) {
        throw null;
    }

    protected PostKeyDao_Impl$1() {
        super(null);
    }
}
