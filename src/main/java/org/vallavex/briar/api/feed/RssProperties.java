/*
 * Holds five strings that describe a feed, any of which may be null, for example a feed that gives
 * no author or description. Nothing is checked or defaulted here, so every caller must handle null
 * from each getter.
 */
package org.vallavex.briar.api.feed;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What a feed says of itself, and the address it was fetched from.
 */
@Immutable
@NotNullByDefault
public class RssProperties {

	@Nullable
	private final String url, title, description, author, link;

	public RssProperties(@Nullable String url, @Nullable String title,
			@Nullable String description, @Nullable String author,
			@Nullable String link) {
		this.url = url;
		this.title = title;
		this.description = description;
		this.author = author;
		this.link = link;
	}

	@Nullable
	public String getUrl() {
		return url;
	}

	@Nullable
	public String getTitle() {
		return title;
	}

	@Nullable
	public String getDescription() {
		return description;
	}

	@Nullable
	public String getAuthor() {
		return author;
	}

	@Nullable
	public String getLink() {
		return link;
	}
}
