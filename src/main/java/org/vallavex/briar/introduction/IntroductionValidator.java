package org.vallavex.briar.introduction;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class IntroductionValidator {
}
