package org.vallavex.briar.api.identity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What we know of an author: who it is to us, the alias we gave it, and its
 * latest picture.
 */
@Immutable
@NotNullByDefault
public class AuthorInfo {

	public enum Status {
		OURSELVES, VERIFIED, UNVERIFIED, UNKNOWN
	}

	private final Status status;
	@Nullable
	private final String alias;
	@Nullable
	private final AttachmentHeader avatarHeader;

	/**
	 * The alias is null when we set none, and avatarHeader is null when we hold no picture.
	 */
	public AuthorInfo(Status status, @Nullable String alias,
			@Nullable AttachmentHeader avatarHeader) {
		this.status = status;
		this.alias = alias;
		this.avatarHeader = avatarHeader;
	}

	public Status getStatus() {
		return status;
	}

	@Nullable
	public String getAlias() {
		return alias;
	}

	@Nullable
	public AttachmentHeader getAvatarHeader() {
		return avatarHeader;
	}
}
