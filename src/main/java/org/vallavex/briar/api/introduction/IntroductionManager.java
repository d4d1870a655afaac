package org.vallavex.briar.api.introduction;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface IntroductionManager {
}
