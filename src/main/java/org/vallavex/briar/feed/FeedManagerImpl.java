/*
 * Fetches the stored feeds over HTTP, turns their new items into local posts in each feed's own
 * blog, and keeps the feed list in the local group's metadata. startService schedules fetchFeeds
 * on the I/O executor. addFeed, removeFeed and fetchFeeds change the list only inside
 * synchronized(this). Each change reads the list with getFeeds, edits it and writes it back with
 * storeFeeds in one transaction. Network fetches run outside the lock, and update, which posts
 * items and records the latest item time, is called only with the lock held. onDatabaseOpened adds
 * the local group that holds the list.
 */
package org.vallavex.briar.feed;

import com.rometools.rome.feed.synd.SyndContent;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.FeedException;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.feed.Feed;
import org.vallavex.briar.api.feed.FeedManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Comparator.comparingLong;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.briar.api.blog.BlogManager.MAX_BLOG_POST_TEXT_LENGTH;

/**
 * The feeds are kept as a list of dictionaries in the metadata of the
 * client's local group. Updates of feeds are serialised by the manager's
 * lock, so that an item is posted once.
 */
@ThreadSafe
@NotNullByDefault
class FeedManagerImpl implements FeedManager, Service, OpenDatabaseHook {

	private static final Logger LOG = getLogger(FeedManagerImpl.class.getName());

	private static final String KEY_FEEDS = "feeds";
	private static final long FETCH_DELAY = 1, FETCH_INTERVAL = 30; // Minutes

	private final TaskScheduler scheduler;
	private final Executor ioExecutor;
	private final DatabaseComponent db;
	private final ContactGroupFactory contactGroupFactory;
	private final ClientHelper clientHelper;
	private final BlogManager blogManager;
	private final BlogPostFactory blogPostFactory;
	private final FeedFactory feedFactory;
	private final FeedMatcher feedMatcher;
	private final WeakSingletonProvider<OkHttpClient> httpClientProvider;
	private final Clock clock;
	/**
	 * Built once from CLIENT_ID and MAJOR_VERSION; the same group is added when the database opens
	 * and holds the feed list.
	 */
	private final Group localGroup;
	/**
	 * Set by startService and read by stopService, which may run on another thread, hence
	 * volatile; while it is null, stopService does nothing.
	 */
	@Nullable
	private volatile Cancellable fetchTask;

	@Inject
	FeedManagerImpl(TaskScheduler scheduler,
			@IoExecutor Executor ioExecutor,
			DatabaseComponent db,
			ContactGroupFactory contactGroupFactory,
			ClientHelper clientHelper,
			BlogManager blogManager,
			BlogPostFactory blogPostFactory,
			FeedFactory feedFactory,
			FeedMatcher feedMatcher,
			WeakSingletonProvider<OkHttpClient> httpClientProvider,
			Clock clock) {
		this.scheduler = scheduler;
		this.ioExecutor = ioExecutor;
		this.db = db;
		this.contactGroupFactory = contactGroupFactory;
		this.clientHelper = clientHelper;
		this.blogManager = blogManager;
		this.blogPostFactory = blogPostFactory;
		this.feedFactory = feedFactory;
		this.feedMatcher = feedMatcher;
		this.httpClientProvider = httpClientProvider;
		this.clock = clock;
		localGroup = contactGroupFactory.createLocalGroup(CLIENT_ID,
				MAJOR_VERSION);
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		db.addGroup(txn, localGroup);
	}

	@Override
	public void startService() {
		// The first run starts one minute after the service starts, and each later run starts 30
		// minutes after the previous one ends, because the delay is fixed rather than the rate.
		fetchTask = scheduler.scheduleWithFixedDelay(this::fetchFeeds,
				ioExecutor, FETCH_DELAY, FETCH_INTERVAL, MINUTES);
	}

	@Override
	public void stopService() {
		Cancellable task = fetchTask;
		if (task != null) task.cancel();
	}

	@Override
	public Feed addFeed(String url) throws DbException, IOException {
		// The feed is downloaded before the lock is taken, so a slow server does not hold up other
		// feed changes; an IOException here stores nothing.
		SyndFeed syndFeed = fetch(url);
		// The candidate gets a new local author and blog even if it turns out to match a stored
		// feed, in which case it is dropped.
		Feed candidate = feedFactory.createFeed(url, syndFeed);
		synchronized (this) {
			// The transaction returns the matching stored feed, or it adds the candidate's blog
			// group, appends the candidate to the list and returns null.
			Feed existing = db.transactionWithResult(false, txn -> {
				List<Feed> feeds = getFeeds(txn);
				Feed match = feedMatcher.findMatchingFeed(
						candidate.getProperties(), feeds);
				if (match != null) return match;
				db.addGroup(txn, candidate.getBlog().getGroup());
				feeds.add(candidate);
				storeFeeds(txn, feeds);
				return null;
			});
			// A new feed's items are posted right away through update, which returns the feed with
			// its last entry time; a matching feed comes back unchanged and nothing is posted.
			return existing == null ? update(candidate, syndFeed) : existing;
		}
	}

	@Override
	public void removeFeed(Feed feed) throws DbException {
		synchronized (this) {
			db.transaction(false, txn -> {
				List<Feed> feeds = getFeeds(txn);
				// Feeds are identified by their blog, so a feed that is no longer stored leaves
				// the list as it was.
				feeds.removeIf(f -> f.getBlog().equals(feed.getBlog()));
				storeFeeds(txn, feeds);
				// The blog group is removed only if the database still has it.
				if (db.containsGroup(txn, feed.getBlog().getId()))
					db.removeGroup(txn, feed.getBlog().getGroup());
			});
		}
	}

	@Override
	public List<Feed> getFeeds() throws DbException {
		return db.transactionWithResult(true, this::getFeeds);
	}

	private List<Feed> getFeeds(Transaction txn) throws DbException {
		try {
			// A missing KEY_FEEDS entry gives an empty list, and a FormatException from any stored
			// dictionary is rethrown as DbException, which fails the whole read.
			BdfList list = clientHelper.getGroupMetadataAsDictionary(txn,
					localGroup.getId()).getOptionalList(KEY_FEEDS);
			List<Feed> feeds = new ArrayList<>();
			if (list != null) {
				for (int i = 0; i < list.size(); i++)
					feeds.add(feedFactory.createFeed(list.getDictionary(i)));
			}
			return feeds;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private void storeFeeds(Transaction txn, List<Feed> feeds)
			throws DbException {
		BdfList list = new BdfList();
		// The whole list is encoded and written under KEY_FEEDS each time, so removing the last
		// feed stores an empty BdfList.
		for (Feed f : feeds) list.add(feedFactory.feedToBdfDictionary(f));
		try {
			clientHelper.mergeGroupMetadata(txn, localGroup.getId(),
					BdfDictionary.of(new BdfEntry(KEY_FEEDS, list)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void fetchFeeds() {
		try {
			// The list is read once without the lock and used only for the addresses, and each
			// feed is fetched outside the lock.
			for (Feed feed : getFeeds()) {
				String url = feed.getProperties().getUrl();
				if (url == null) continue;
				try {
					SyndFeed syndFeed = fetch(url);
					synchronized (this) {
						// The feed may have been removed or updated meanwhile
						for (Feed f : getFeeds()) {
							// update gets the freshly read copy f, so its last entry time includes
							// any update made since the first read; if the feed was removed,
							// nothing is posted.
							if (f.getBlog().equals(feed.getBlog()))
								update(f, syndFeed);
						}
					}
				} catch (IOException e) {
					// A failed download skips only this feed, while a DbException ends the whole
					// run.
					LOG.log(WARNING, "Could not fetch a feed", e);
				}
			}
		} catch (DbException e) {
			LOG.log(WARNING, "Could not update the feeds", e);
		}
	}

	/**
	 * Posts the items newer than the feed's last one, oldest first. An item
	 * without a date counts as the oldest, so it is posted on the first fetch
	 * only.
	 */
	private Feed update(Feed feed, SyndFeed syndFeed) throws DbException {
		// For a stored last entry time of 100 and items dated 150, 50 and 120, sorting gives 50,
		// 120, 150. Item 50 is skipped, 120 and 150 are posted, and last becomes 150. An item
		// dated exactly at the last time is skipped.
		long last = feed.getLastEntryTime();
		List<SyndEntry> entries = new ArrayList<>(syndFeed.getEntries());
		entries.sort(comparingLong(FeedManagerImpl::time));
		for (SyndEntry e : entries) {
			long time = time(e);
			if (time <= feed.getLastEntryTime()) continue;
			String text = text(e);
			// An item whose text is empty after stripping is not posted, but its time still moves
			// last forward.
			if (!text.isEmpty()) {
				blogManager.addLocalPost(blogPostFactory.createBlogPost(
						feed.getBlog().getId(), feed.getLocalAuthor(), text));
			}
			last = Math.max(last, time);
		}
		Feed updated = feedFactory.updateFeed(feed, syndFeed, last);
		db.transaction(false, txn -> {
			List<Feed> feeds = getFeeds(txn);
			// The stored entry with the same blog is replaced; if the feed was removed in the
			// meantime, the list is written back unchanged.
			feeds.replaceAll(f ->
					f.getBlog().equals(feed.getBlog()) ? updated : f);
			storeFeeds(txn, feeds);
		});
		return updated;
	}

	private static long time(SyndEntry e) {
		Date d = e.getPublishedDate();
		if (d == null) d = e.getUpdatedDate();
		return d == null ? 0 : d.getTime();
	}

	/**
	 * The item's title, text and link as plain text.
	 */
	private static String text(SyndEntry e) {
		StringBuilder sb = new StringBuilder();
		// The title comes first, then the description, or every content part if there is no
		// description, then the link, with blank lines between them.
		append(sb, e.getTitle());
		SyndContent description = e.getDescription();
		if (description != null) append(sb, description.getValue());
		else for (SyndContent c : e.getContents()) append(sb, c.getValue());
		append(sb, e.getLink());
		// The joined text is cut to MAX_BLOG_POST_TEXT_LENGTH UTF-8 bytes, on a character
		// boundary.
		return FeedFactoryImpl.truncate(sb.toString(),
				MAX_BLOG_POST_TEXT_LENGTH);
	}

	private static void append(StringBuilder sb, @Nullable String html) {
		if (html == null) return;
		// Tags are removed by a plain pattern, so "<p>Hi &amp; bye</p>" becomes "Hi &amp; bye",
		// with entities left as written.
		String text = html.replaceAll("<[^>]*>", "").trim();
		if (text.isEmpty()) return;
		if (sb.length() > 0) sb.append("\n\n");
		sb.append(text);
	}

	private SyndFeed fetch(String url) throws IOException {
		try {
			Request request = new Request.Builder().url(url).build();
			OkHttpClient client = httpClientProvider.get();
			try (Response response = client.newCall(request).execute()) {
				ResponseBody body = response.body();
				// A non-success status or a missing body becomes an IOException naming the code,
				// such as "HTTP 404".
				if (!response.isSuccessful() || body == null)
					throw new IOException("HTTP " + response.code());
				return new SyndFeedInput().build(
						new XmlReader(body.byteStream()));
			}
		} catch (IllegalArgumentException | FeedException e) {
			// A malformed address, which OkHttp rejects with IllegalArgumentException, and a feed
			// ROME cannot parse both reach callers as IOException.
			throw new IOException(e);
		}
	}
}
