package org.vallavex.briar.api.blog.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.briar.api.blog.BlogPostHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a post or comment from a contact has been delivered.
 */
@Immutable
@NotNullByDefault
public class BlogPostReceivedEvent extends Event {

	private final BlogPostHeader header;

	/**
	 * Listeners get the whole header, including any quoted post, without reading the database.
	 */
	public BlogPostReceivedEvent(BlogPostHeader header) {
		this.header = header;
	}

	public BlogPostHeader getHeader() {
		return header;
	}
}
