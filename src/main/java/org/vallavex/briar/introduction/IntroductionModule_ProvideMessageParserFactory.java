/*
 * Supplies the MessageParser binding. On each get() it takes a MessageParserImpl from its provider
 * and passes it to IntroductionModule.provideMessageParser. No result is kept, so two get() calls
 * run the module method twice.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionModule_ProvideMessageParserFactory implements Factory<MessageParser> {
  private final IntroductionModule module;

  private final Provider<MessageParserImpl> messageParserProvider;

  public IntroductionModule_ProvideMessageParserFactory(IntroductionModule module,
      Provider<MessageParserImpl> messageParserProvider) {
    this.module = module;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public MessageParser get() {
    return provideMessageParser(module, messageParserProvider.get());
  }

  public static IntroductionModule_ProvideMessageParserFactory create(IntroductionModule module,
      Provider<MessageParserImpl> messageParserProvider) {
    return new IntroductionModule_ProvideMessageParserFactory(module, messageParserProvider);
  }

  /**
   * The value is cast from Object to MessageParserImpl before the module call.
   * checkNotNullFromProvides makes a null module result throw NullPointerException instead of
   * returning it.
   */
  public static MessageParser provideMessageParser(IntroductionModule instance,
      Object messageParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageParser((MessageParserImpl) messageParser));
  }
}
