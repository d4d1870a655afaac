/*
 * Builds Feed objects for FeedManagerImpl and converts them to and from the BdfDictionary form it
 * stores. A new feed gets a fresh local author, named after the feed's title, and a blog for that
 * author. updateFeed keeps the blog, the author and the added time, and replaces the properties
 * and the update time. feedToBdfDictionary and createFeed(BdfDictionary) share one set of keys,
 * and truncate is also used by FeedManagerImpl to cut blog post text.
 */
package org.vallavex.briar.feed;

import org.vallavex.briar.api.feed.Feed;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.FormatException;
import javax.annotation.Nullable;
import com.rometools.rome.feed.synd.SyndFeed;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.SignaturePrivateKey;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.feed.RssProperties;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.vallavex.bramble.api.identity.Author.MAX_AUTHOR_NAME_LENGTH;

@NotNullByDefault
class FeedFactoryImpl implements FeedFactory {

	/**
	 * These keys are written by feedToBdfDictionary and read by createFeed(BdfDictionary);
	 * renaming one leaves feeds stored under the old key unreadable.
	 */
	private static final String KEY_URL = "url", KEY_TITLE = "title",
			KEY_DESCRIPTION = "description", KEY_AUTHOR = "author",
			KEY_LINK = "link", KEY_BLOG_AUTHOR = "blogAuthor",
			KEY_PRIVATE_KEY = "privateKey", KEY_ADDED = "added",
			KEY_UPDATED = "updated", KEY_LAST_ENTRY_TIME = "lastEntryTime";

	private final AuthorFactory authorFactory;
	private final BlogFactory blogFactory;
	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	FeedFactoryImpl(AuthorFactory authorFactory,
			BlogFactory blogFactory,
			ClientHelper clientHelper,
			Clock clock) {
		this.authorFactory = authorFactory;
		this.blogFactory = blogFactory;
		this.clientHelper = clientHelper;
		this.clock = clock;
	}

	@Override
	public Feed createFeed(@Nullable String url, SyndFeed syndFeed) {
		RssProperties p = properties(url, syndFeed);
		String title = p.getTitle();
		// A missing or blank title gives the name "RSS feed"; a long title is cut to
		// MAX_AUTHOR_NAME_LENGTH UTF-8 bytes.
		String name = title == null || title.trim().isEmpty() ? "RSS feed"
				: truncate(title.trim(), MAX_AUTHOR_NAME_LENGTH);
		LocalAuthor a = authorFactory.createLocalAuthor(name);
		long now = clock.currentTimeMillis();
		// added and updated both start at now, and a last entry time of -1 lets the first update
		// post even undated items, whose time counts as 0.
		return new Feed(blogFactory.createBlog(author(a)), a, p, now, now, -1);
	}

	@Override
	public Feed updateFeed(Feed feed, SyndFeed syndFeed, long lastEntryTime) {
		// The address stays the one stored with the feed, while the title, description, author and
		// link come from the new fetch.
		return new Feed(feed.getBlog(), feed.getLocalAuthor(),
				properties(feed.getProperties().getUrl(), syndFeed),
				feed.getAdded(), clock.currentTimeMillis(), lastEntryTime);
	}

	private static RssProperties properties(@Nullable String url,
			SyndFeed f) {
		return new RssProperties(url, f.getTitle(), f.getDescription(),
				f.getAuthor(), f.getLink());
	}

	private Author author(LocalAuthor a) {
		return authorFactory.createAuthor(a.getFormatVersion(), a.getName(),
				a.getPublicKey());
	}

	@Override
	public Feed createFeed(BdfDictionary d) throws FormatException {
		Author a = clientHelper.parseAndValidateAuthor(
				d.getList(KEY_BLOG_AUTHOR));
		// The local author is rebuilt from the stored public author plus the stored private key
		// bytes.
		LocalAuthor local = new LocalAuthor(a.getId(), a.getFormatVersion(),
				a.getName(), a.getPublicKey(),
				new SignaturePrivateKey(d.getRaw(KEY_PRIVATE_KEY)));
		// Keys that are absent read as null, which matches putOptional leaving null properties
		// out.
		RssProperties p = new RssProperties(d.getOptionalString(KEY_URL),
				d.getOptionalString(KEY_TITLE),
				d.getOptionalString(KEY_DESCRIPTION),
				d.getOptionalString(KEY_AUTHOR),
				d.getOptionalString(KEY_LINK));
		return new Feed(blogFactory.createBlog(a), local, p,
				d.getLong(KEY_ADDED), d.getLong(KEY_UPDATED),
				d.getLong(KEY_LAST_ENTRY_TIME));
	}

	@Override
	public BdfDictionary feedToBdfDictionary(Feed feed) {
		LocalAuthor a = feed.getLocalAuthor();
		RssProperties p = feed.getProperties();
		// The public author is stored as a list and the private key as its encoded bytes, the two
		// parts that createFeed(BdfDictionary) joins again.
		BdfDictionary d = BdfDictionary.of(
				new BdfEntry(KEY_BLOG_AUTHOR, clientHelper.toList(a)),
				new BdfEntry(KEY_PRIVATE_KEY, a.getPrivateKey().getEncoded()),
				new BdfEntry(KEY_ADDED, feed.getAdded()),
				new BdfEntry(KEY_UPDATED, feed.getUpdated()),
				new BdfEntry(KEY_LAST_ENTRY_TIME, feed.getLastEntryTime()));
		putOptional(d, KEY_URL, p.getUrl());
		putOptional(d, KEY_TITLE, p.getTitle());
		putOptional(d, KEY_DESCRIPTION, p.getDescription());
		putOptional(d, KEY_AUTHOR, p.getAuthor());
		putOptional(d, KEY_LINK, p.getLink());
		return d;
	}

	private static void putOptional(BdfDictionary d, String key,
			@Nullable String value) {
		if (value != null) d.put(key, value);
	}

	/**
	 * Cuts the text to at most the given number of UTF-8 bytes, on a
	 * character's boundary.
	 */
	static String truncate(String s, int maxBytes) {
		byte[] b = s.getBytes(UTF_8);
		// A text that already fits is returned unchanged.
		if (b.length <= maxBytes) return s;
		// Since b.length > maxBytes at this point, b[maxBytes] exists. For "aé" (bytes 61 C3 A9)
		// and maxBytes 2, b[2] is a continuation byte, so end falls to 1 and the result is "a".
		int end = maxBytes;
		// Step back over continuation bytes to the start of a character
		while (end > 0 && (b[end] & 0xC0) == 0x80) end--;
		return new String(b, 0, end, UTF_8);
	}
}
