/*
 * Dagger module for the blog and forum sharing clients. It binds each sharing interface to its
 * implementation and builds one manager and one validator per kind of shareable. Each manager
 * provider registers the manager as contact hook, conversation client, incoming message hook and
 * versioned client under that client's id and major version. Each validator provider registers the
 * validator with the validation manager. Both are @Singleton, so within a component these
 * registrations run once, when the object is first requested; EagerSingletons exists to request
 * all four.
 */
package org.vallavex.briar.sharing;

import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.forum.Forum;
import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumSharingManager;

@Module
public class SharingModule {

	/**
	 * Injecting an instance requests the four singletons, and so runs their providers and
	 * registrations.
	 */
	public static class EagerSingletons {
		@Inject
		ForumSharingValidator forumSharingValidator;
		@Inject
		ForumSharingManager forumSharingManager;
		@Inject
		BlogSharingValidator blogSharingValidator;
		@Inject
		BlogSharingManager blogSharingManager;
	}

	/**
	 * Binds the parser interface to the blog implementation; the forum bindings below mirror
	 * these.
	 */
	@Provides
	MessageParser<Blog> provideBlogMessageParser(BlogMessageParserImpl blogMessageParser) {
		return blogMessageParser;
	}

	@Provides
	ProtocolEngine<Blog> provideBlogProtocolEngine(BlogProtocolEngineImpl blogProtocolEngine) {
		return blogProtocolEngine;
	}

	@Provides
	@Singleton
	BlogSharingManager provideBlogSharingManager(LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager,
			ConversationManager conversationManager,
			BlogManager blogManager,
			ClientVersioningManager clientVersioningManager,
			BlogSharingManagerImpl blogSharingManager,
			CleanupManager cleanupManager,
			FeatureFlags featureFlags) {
		// The manager is hooked into contact changes, conversations and this client's incoming
		// messages before it is handed out.
		contactManager.registerContactHook(blogSharingManager);
		conversationManager.registerConversationClient(blogSharingManager);
		validationManager.registerIncomingMessageHook(BlogSharingManager.CLIENT_ID,
				BlogSharingManager.MAJOR_VERSION, blogSharingManager);
		// Registers the manager with the versioning manager under the same client id and major
		// version as the message hook.
		clientVersioningManager.registerClient(BlogSharingManager.CLIENT_ID,
				BlogSharingManager.MAJOR_VERSION, 0, blogSharingManager);
		return blogSharingManager;
	}

	@Provides
	@Singleton
	BlogSharingValidator provideBlogSharingValidator(ValidationManager validationManager,
			MessageEncoder messageEncoder,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			BlogFactory blogFactory,
			FeatureFlags featureFlags) {
		// The validator gets its own new parser, built from clientHelper and blogFactory, rather
		// than the injected parser binding.
		BlogSharingValidator validator = new BlogSharingValidator(clientHelper,
				metadataEncoder, clock,
				new BlogMessageParserImpl(clientHelper, blogFactory));
		// Messages of this client id and major version are checked by this validator.
		validationManager.registerMessageValidator(BlogSharingManager.CLIENT_ID,
				BlogSharingManager.MAJOR_VERSION, validator);
		return validator;
	}

	/**
	 * The forum bindings and providers follow the blog ones step for step.
	 */
	@Provides
	MessageParser<Forum> provideForumMessageParser(ForumMessageParserImpl forumMessageParser) {
		return forumMessageParser;
	}

	@Provides
	ProtocolEngine<Forum> provideForumProtocolEngine(ForumProtocolEngineImpl forumProtocolEngine) {
		return forumProtocolEngine;
	}

	@Provides
	@Singleton
	ForumSharingManager provideForumSharingManager(LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager,
			ConversationManager conversationManager,
			ForumManager forumManager,
			ClientVersioningManager clientVersioningManager,
			ForumSharingManagerImpl forumSharingManager,
			CleanupManager cleanupManager,
			FeatureFlags featureFlags) {
		contactManager.registerContactHook(forumSharingManager);
		conversationManager.registerConversationClient(forumSharingManager);
		validationManager.registerIncomingMessageHook(ForumSharingManager.CLIENT_ID,
				ForumSharingManager.MAJOR_VERSION, forumSharingManager);
		clientVersioningManager.registerClient(ForumSharingManager.CLIENT_ID,
				ForumSharingManager.MAJOR_VERSION, 0, forumSharingManager);
		return forumSharingManager;
	}

	@Provides
	@Singleton
	ForumSharingValidator provideForumSharingValidator(ValidationManager validationManager,
			MessageEncoder messageEncoder,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			ForumFactory forumFactory,
			FeatureFlags featureFlags) {
		// As for blogs, a new forum parser is built here for the validator.
		ForumSharingValidator validator = new ForumSharingValidator(clientHelper,
				metadataEncoder, clock,
				new ForumMessageParserImpl(clientHelper, forumFactory));
		validationManager.registerMessageValidator(ForumSharingManager.CLIENT_ID,
				ForumSharingManager.MAJOR_VERSION, validator);
		return validator;
	}

	/**
	 * Encoder and session bindings are shared by both kinds of shareable.
	 */
	@Provides
	MessageEncoder provideMessageEncoder(MessageEncoderImpl messageEncoderImpl) {
		return messageEncoderImpl;
	}

	@Provides
	SessionEncoder provideSessionEncoder(SessionEncoderImpl sessionEncoderImpl) {
		return sessionEncoderImpl;
	}

	@Provides
	SessionParser provideSessionParser(SessionParserImpl sessionParserImpl) {
		return sessionParserImpl;
	}

	/**
	 * Each invitation factory fixes its response type: blog responses for blogs, forum responses
	 * for forums.
	 */
	@Provides
	InvitationFactory<Blog, BlogInvitationResponse> provideBlogInvitationFactory(
			BlogInvitationFactoryImpl blogInvitationFactory) {
		return blogInvitationFactory;
	}

	@Provides
	InvitationFactory<Forum, ForumInvitationResponse> provideForumInvitationFactory(
			ForumInvitationFactoryImpl forumInvitationFactory) {
		return forumInvitationFactory;
	}
}
