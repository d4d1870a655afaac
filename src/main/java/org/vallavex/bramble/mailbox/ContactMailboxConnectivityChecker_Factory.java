/*
 * Dagger factory that builds a ContactMailboxConnectivityChecker from three providers. Each get
 * draws one value from every provider and passes them to the constructor through newInstance, so
 * each call yields a new checker. The static create and newInstance methods let generated
 * component code build the factory, or a checker directly.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactMailboxConnectivityChecker_Factory implements Factory<ContactMailboxConnectivityChecker> {
  private final Provider<Clock> clockProvider;

  private final Provider<MailboxApiCaller> mailboxApiCallerProvider;

  private final Provider<MailboxApi> mailboxApiProvider;

  public ContactMailboxConnectivityChecker_Factory(Provider<Clock> clockProvider, Provider<MailboxApiCaller> mailboxApiCallerProvider, Provider<MailboxApi> mailboxApiProvider) {
    this.clockProvider = clockProvider;
    this.mailboxApiCallerProvider = mailboxApiCallerProvider;
    this.mailboxApiProvider = mailboxApiProvider;
  }

  @Override
  public ContactMailboxConnectivityChecker get() {
    // Providers are queried in constructor parameter order, clock first.
    return newInstance(clockProvider.get(), mailboxApiCallerProvider.get(), mailboxApiProvider.get());
  }

  public static ContactMailboxConnectivityChecker_Factory create(Provider<Clock> clockProvider, Provider<MailboxApiCaller> mailboxApiCallerProvider, Provider<MailboxApi> mailboxApiProvider) {
    return new ContactMailboxConnectivityChecker_Factory(clockProvider, mailboxApiCallerProvider, mailboxApiProvider);
  }

  // The checker's constructor is package-private, so this same-package static method is how
  // generated code outside the class reaches it.
  public static ContactMailboxConnectivityChecker newInstance(Clock clock, MailboxApiCaller mailboxApiCaller, MailboxApi mailboxApi) {
    return new ContactMailboxConnectivityChecker(clock, mailboxApiCaller, mailboxApi);
  }
}
