/*
 * Forum-typed sharing validator that adds nothing of its own. Its constructor passes the client
 * helper, metadata encoder, clock and forum parser straight to SharingValidator.
 */
package org.vallavex.briar.sharing;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ForumSharingValidator extends SharingValidator<Forum> {

	/**
	 * Not annotated for injection, so whoever builds it must supply a MessageParser<Forum>
	 * explicitly.
	 */
	ForumSharingValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock,
			MessageParser<Forum> parser) {
		super(clientHelper, metadataEncoder, clock, parser);
	}
}
