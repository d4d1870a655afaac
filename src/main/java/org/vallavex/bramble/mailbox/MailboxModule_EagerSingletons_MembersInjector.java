/*
 * Fills the four dependency fields of a MailboxModule.EagerSingletons object: an update validator,
 * the update manager, the file manager and the client manager. injectMembers() obtains one object
 * from each provider and stores it through the matching static inject method, which assigns the
 * field directly, so those fields must be reachable from this package. Getting a value from a
 * provider forces that object to be built, so injecting an EagerSingletons instance brings all
 * four objects into existence at that point.
 */
package org.vallavex.bramble.mailbox;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;

@QualifierMetadata
@DaggerGenerated
public final class MailboxModule_EagerSingletons_MembersInjector implements MembersInjector<MailboxModule.EagerSingletons> {
  private final Provider<MailboxUpdateValidator> mailboxUpdateValidatorProvider;

  private final Provider<MailboxUpdateManager> mailboxUpdateManagerProvider;

  private final Provider<MailboxFileManager> mailboxFileManagerProvider;

  private final Provider<MailboxClientManager> mailboxClientManagerProvider;

  public MailboxModule_EagerSingletons_MembersInjector(
      Provider<MailboxUpdateValidator> mailboxUpdateValidatorProvider,
      Provider<MailboxUpdateManager> mailboxUpdateManagerProvider,
      Provider<MailboxFileManager> mailboxFileManagerProvider,
      Provider<MailboxClientManager> mailboxClientManagerProvider) {
    this.mailboxUpdateValidatorProvider = mailboxUpdateValidatorProvider;
    this.mailboxUpdateManagerProvider = mailboxUpdateManagerProvider;
    this.mailboxFileManagerProvider = mailboxFileManagerProvider;
    this.mailboxClientManagerProvider = mailboxClientManagerProvider;
  }

  public static MembersInjector<MailboxModule.EagerSingletons> create(
      Provider<MailboxUpdateValidator> mailboxUpdateValidatorProvider,
      Provider<MailboxUpdateManager> mailboxUpdateManagerProvider,
      Provider<MailboxFileManager> mailboxFileManagerProvider,
      Provider<MailboxClientManager> mailboxClientManagerProvider) {
    return new MailboxModule_EagerSingletons_MembersInjector(mailboxUpdateValidatorProvider, mailboxUpdateManagerProvider, mailboxFileManagerProvider, mailboxClientManagerProvider);
  }

  /**
   * Fields are set in a fixed order, validator first and client manager last, and each provider is
   * asked only once per call. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MailboxModule.EagerSingletons instance) {
    injectMailboxUpdateValidator(instance, mailboxUpdateValidatorProvider.get());
    injectMailboxUpdateManager(instance, mailboxUpdateManagerProvider.get());
    injectMailboxFileManager(instance, mailboxFileManagerProvider.get());
    injectMailboxClientManager(instance, mailboxClientManagerProvider.get());
  }

  /**
   * The InjectedFieldSignature value names the exact field written, so it and the assignment below
   * must follow any rename of that field in EagerSingletons.
   */
  @InjectedFieldSignature("org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons.mailboxUpdateValidator")
  public static void injectMailboxUpdateValidator(MailboxModule.EagerSingletons instance,
      Object mailboxUpdateValidator) {
    // The parameter is Object and is cast here, so a value that is not a MailboxUpdateValidator
    // throws ClassCastException. injectMailboxUpdateManager, by contrast, takes its declared type
    // directly and needs no cast.
    instance.mailboxUpdateValidator = (MailboxUpdateValidator) mailboxUpdateValidator;
  }

  @InjectedFieldSignature("org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons.mailboxUpdateManager")
  public static void injectMailboxUpdateManager(MailboxModule.EagerSingletons instance,
      MailboxUpdateManager mailboxUpdateManager) {
    instance.mailboxUpdateManager = mailboxUpdateManager;
  }

  @InjectedFieldSignature("org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons.mailboxFileManager")
  public static void injectMailboxFileManager(MailboxModule.EagerSingletons instance,
      Object mailboxFileManager) {
    // The same Object-and-cast pattern as the validator: a value that is not a MailboxFileManager
    // fails here with ClassCastException.
    instance.mailboxFileManager = (MailboxFileManager) mailboxFileManager;
  }

  @InjectedFieldSignature("org.vallavex.bramble.mailbox.MailboxModule.EagerSingletons.mailboxClientManager")
  public static void injectMailboxClientManager(MailboxModule.EagerSingletons instance,
      Object mailboxClientManager) {
    instance.mailboxClientManager = (MailboxClientManager) mailboxClientManager;
  }
}
