/*
 * Opens one singleton Room AppDatabase and derives every DAO from it by taking the raw DAO and
 * wrapping it with toUniversalDao(). Repository bindings map each interface to its injectable Impl
 * class; UserRepositoryImpl is the only repository built here by hand, as a singleton. Two
 * Cleanable contributions connect this module to sign-out: the database wipe and the
 * ForgotPasswordFlowDataProvider.
 */
package org.evvoto.chat.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import org.evvoto.chat.core.db.AbusiveChatRepository
import org.evvoto.chat.core.db.AbusiveChatRepositoryImpl
import org.evvoto.chat.core.db.AbusiveChatsCountRepository
import org.evvoto.chat.core.db.AbusiveChatsCountRepositoryImpl
import org.evvoto.chat.core.db.AbusivePostsRepository
import org.evvoto.chat.core.db.AbusivePostsRepositoryImpl
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.ChatDao
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.ChatRepositoryImpl
import org.evvoto.chat.core.db.CommentDao
import org.evvoto.chat.core.db.CommentRepository
import org.evvoto.chat.core.db.CommentRepositoryImpl
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProviderImpl
import org.evvoto.chat.core.db.MessageDao
import org.evvoto.chat.core.db.MessageRepository
import org.evvoto.chat.core.db.MessageRepositoryImpl
import org.evvoto.chat.core.db.PagedAbusiveChatDao
import org.evvoto.chat.core.db.PagedAbusivePostsDao
import org.evvoto.chat.core.db.PagedPostDao
import org.evvoto.chat.core.db.PagedUserDao
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.db.PostRepositoryImpl
import org.evvoto.chat.core.db.PushConfigDao
import org.evvoto.chat.core.db.PushConfigRepository
import org.evvoto.chat.core.db.PushConfigRepositoryImpl
import org.evvoto.chat.core.db.RandomKeyProvider
import org.evvoto.chat.core.db.RandomKeyProviderImpl
import org.evvoto.chat.core.db.RoomDao
import org.evvoto.chat.core.db.RoomMemberDao
import org.evvoto.chat.core.db.RoomMemberRepository
import org.evvoto.chat.core.db.RoomMemberRepositoryImpl
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.db.RoomRepositoryImpl
import org.evvoto.chat.core.db.UserDao
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.db.UserRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.entities.Cleanable

/**
 * The Room database, its DAOs and the repositories over them.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class DbModule {

    /**
     * A singleton, so every DAO below comes from one database object. Unscoped, each injection
     * would build a new RoomDatabase over the same file.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    /**
     * Signing out wipes every table; see DbModule_ProvideAppDatabaseCleanableFactory.
     */
    @Provides
    @IntoSet
    fun provideAppDatabaseCleanable(appDatabase: AppDatabase): Cleanable =
        DbModule_ProvideAppDatabaseCleanableFactory.createAppDatabaseCleanable(this, appDatabase)

    /**
     * DAO providers are unscoped. The method runs on every injection, calling the raw DAO accessor
     * on the singleton database and converting the result with toUniversalDao().
     */
    @Provides
    fun provideChatDao(appDatabase: AppDatabase): ChatDao = appDatabase.chatRawDao().toUniversalDao()

    @Provides
    fun provideCommentDao(appDatabase: AppDatabase): CommentDao = appDatabase.commentRawDao().toUniversalDao()

    @Provides
    fun provideMessageDao(appDatabase: AppDatabase): MessageDao = appDatabase.messageRawDao().toUniversalDao()

    /**
     * Both abusive-content DAOs follow the same raw-then-universal pattern.
     */
    @Provides
    fun providePagedAbusiveChatDao(appDatabase: AppDatabase): PagedAbusiveChatDao =
        appDatabase.pagedAbusiveChatRawDao().toUniversalDao()

    @Provides
    fun providePagedAbusivePostsDao(appDatabase: AppDatabase): PagedAbusivePostsDao =
        appDatabase.pagedAbusivePostsRawDao().toUniversalDao()

    @Provides
    fun providePagedPostDao(appDatabase: AppDatabase): PagedPostDao = appDatabase.pagedPostRawDao().toUniversalDao()

    @Provides
    fun providePagedUserDao(appDatabase: AppDatabase): PagedUserDao = appDatabase.pagedUserRawDao().toUniversalDao()

    @Provides
    fun providePushConfigDao(appDatabase: AppDatabase): PushConfigDao = appDatabase.pushConfigRawDao().toUniversalDao()

    @Provides
    fun provideRoomDao(appDatabase: AppDatabase): RoomDao = appDatabase.roomRawDao().toUniversalDao()

    @Provides
    fun provideRoomMemberDao(appDatabase: AppDatabase): RoomMemberDao = appDatabase.roomMemberRawDao().toUniversalDao()

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userRawDao().toUniversalDao()

    /**
     * Binds the interface to the Impl class the graph builds through its constructor. Instances
     * are shared only if that class carries its own scope, since this method adds none.
     */
    @Provides
    fun provideAbusiveChatRepository(abusiveChatRepositoryImpl: AbusiveChatRepositoryImpl): AbusiveChatRepository =
        abusiveChatRepositoryImpl

    @Provides
    fun provideAbusivePostsRepository(abusivePostsRepositoryImpl: AbusivePostsRepositoryImpl): AbusivePostsRepository =
        abusivePostsRepositoryImpl

    /**
     * Another unscoped interface-to-Impl binding.
     */
    @Provides
    fun provideAbusiveChatsCountRepository(abusiveChatsCountRepositoryImpl: AbusiveChatsCountRepositoryImpl): AbusiveChatsCountRepository =
        abusiveChatsCountRepositoryImpl

    @Provides
    fun provideChatRepository(chatRepositoryImpl: ChatRepositoryImpl): ChatRepository =
        chatRepositoryImpl

    @Provides
    fun provideCommentRepository(commentRepositoryImpl: CommentRepositoryImpl): CommentRepository =
        commentRepositoryImpl

    @Provides
    fun provideMessageRepository(messageRepositoryImpl: MessageRepositoryImpl): MessageRepository =
        messageRepositoryImpl

    @Provides
    fun providePostRepository(postRepositoryImpl: PostRepositoryImpl): PostRepository =
        postRepositoryImpl

    @Provides
    fun providePushConfigRepository(pushConfigRepositoryImpl: PushConfigRepositoryImpl): PushConfigRepository =
        pushConfigRepositoryImpl

    @Provides
    fun provideRoomRepository(roomRepositoryImpl: RoomRepositoryImpl): RoomRepository =
        roomRepositoryImpl

    @Provides
    fun provideRoomMemberRepository(roomMemberRepositoryImpl: RoomMemberRepositoryImpl): RoomMemberRepository =
        roomMemberRepositoryImpl

    /**
     * Built here from the singleton database and the UserDao from provideUserDao, and scoped, so
     * every injection shares one UserRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideUserRepository(appDatabase: AppDatabase, dao: UserDao): UserRepository =
        UserRepositoryImpl(appDatabase, dao)

    /**
     * Unscoped alias. The Cleanable contribution below receives whatever instance this yields.
     */
    @Provides
    fun provideForgotPasswordFlowDataProvider(forgotPasswordFlowDataProviderImpl: ForgotPasswordFlowDataProviderImpl): ForgotPasswordFlowDataProvider =
        forgotPasswordFlowDataProviderImpl

    /**
     * CacheModule's CipherProviderImpl is built over this binding.
     */
    @Provides
    fun provideRandomKeyProvider(randomKeyProviderImpl: RandomKeyProviderImpl): RandomKeyProvider =
        randomKeyProviderImpl

    /**
     * Adds ForgotPasswordFlowDataProvider to the Set<Cleanable> that LoginManagerImpl and
     * ProfileInteractorImpl receive.
     */
    @Provides
    @IntoSet
    fun provideForgotPasswordFlowDataProviderCleanable(forgotPasswordFlowDataProvider: ForgotPasswordFlowDataProvider): Cleanable = forgotPasswordFlowDataProvider

    private companion object {
        /**
         * Room opens a file with this name in the app's database folder. A different name would
         * start from an empty database.
         */
        const val DATABASE_NAME = "evvoto.db"
    }
}
