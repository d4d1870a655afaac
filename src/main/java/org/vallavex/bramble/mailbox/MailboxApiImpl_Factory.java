/*
 * Dagger factory for MailboxApiImpl. get reads the OkHttp client holder and the URL converter from
 * their providers each time and builds a new instance through newInstance, while create just wraps
 * the two providers. No scope is recorded, so results are not cached here.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import org.vallavex.bramble.api.WeakSingletonProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxApiImpl_Factory implements Factory<MailboxApiImpl> {
  // Provides the holder, not the client; MailboxApiImpl asks it for the client on each request.
  private final Provider<WeakSingletonProvider<OkHttpClient>> okHttpClientProvider;

  private final Provider<UrlConverter> urlConverterProvider;

  public MailboxApiImpl_Factory(Provider<WeakSingletonProvider<OkHttpClient>> okHttpClientProvider, Provider<UrlConverter> urlConverterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlConverterProvider = urlConverterProvider;
  }

  @Override
  public MailboxApiImpl get() {
    return newInstance(okHttpClientProvider.get(), urlConverterProvider.get());
  }

  public static MailboxApiImpl_Factory create(Provider<WeakSingletonProvider<OkHttpClient>> okHttpClientProvider, Provider<UrlConverter> urlConverterProvider) {
    return new MailboxApiImpl_Factory(okHttpClientProvider, urlConverterProvider);
  }

  public static MailboxApiImpl newInstance(WeakSingletonProvider<OkHttpClient> okHttpClient, UrlConverter urlConverter) {
    return new MailboxApiImpl(okHttpClient, urlConverter);
  }
}
