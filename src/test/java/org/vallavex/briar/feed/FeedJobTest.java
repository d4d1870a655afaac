/*
 * Serves RSS documents from a local HTTP server and checks how the feed manager of a running
 * component handles them. It turns a feed's items into blog posts, adds posts only for items it
 * has not seen, merges feeds that match and refuses feeds it cannot fetch or parse. setUp starts
 * the server, sets the onion directory property, creates and starts an account, and waits until
 * the Tor plugin is ACTIVE before any feed is added; tearDown undoes all three. Tests put
 * documents by path into the shared map, and the server answers each request from it.
 */
package org.vallavex.briar.feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.TorConstants;
import org.vallavex.briar.api.blog.BlogPostHeader;
import org.vallavex.briar.api.feed.Feed;
import org.vallavex.briar.api.feed.FeedManager;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.briar.test.TestApp;
import org.vallavex.onionwrapper.TorWrapper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * Feeds served from this machine, fetched through the Tor stand-in's SOCKS
 * port.
 */
class FeedJobTest {

	@TempDir
	Path dir;

	/**
	 * Keyed by request path. It is concurrent because the server's handler reads it on the
	 * server's thread while tests write it.
	 */
	private final Map<String, String> documents = new ConcurrentHashMap<>();
	private HttpServer server;
	private BriarDesktopApp app;
	private FeedManager feedManager;

	@BeforeEach
	void setUp() throws IOException {
		// Port 0 lets the system choose a free port, which url reads back. A backlog of 0 leaves
		// the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String doc = documents.get(exchange.getRequestURI().getPath());
			// A missing path gets status 404 and length -1, meaning no body, so writing the empty
			// array adds nothing.
			byte[] b = doc == null ? new byte[0] : doc.getBytes(UTF_8);
			exchange.sendResponseHeaders(doc == null ? 404 : 200,
					doc == null ? -1 : b.length);
			exchange.getResponseBody().write(b);
			exchange.close();
		});
		server.start();
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY,
				dir.resolve("onions").toString());
		app = DaggerBriarDesktopApp.builder().desktopCoreModule(
				new DesktopCoreModule(dir.resolve("app"), freePort(),
						freePort())).build();
		org.vallavex.briar.desktop.BriarDesktopAppKt.injectEagerSingletons(app);
		app.getAccountManager().createAccount("Alice", "a password");
		TestApp.start(app);
		Plugin tor = app.getPluginManager().getPlugin(TorConstants.ID);
		TestApp.await(() -> tor.getState() == ACTIVE);
		feedManager = app.getFeedManager();
	}

	@AfterEach
	void tearDown() {
		// app is null if setUp failed before building it.
		if (app != null) app.getLifecycleManager().stopServices();
		server.stop(0);
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void itemsOfAFeedBecomePostsOfItsBlogOnce() throws Exception {
		documents.put("/", rss("News", "https://news", "",
				item("One", 1), item("Two", 2)));
		// addFeed fetches right away. The feed's author takes the channel title. Each item becomes
		// a post made of its title, its text without the paragraph tags, and its link, separated
		// by blank lines.
		Feed feed = feedManager.addFeed(url("/"));
		assertEquals("News", feed.getLocalAuthor().getName());
		assertEquals(List.of("One\n\ntext One\n\nhttps://news/One",
				"Two\n\ntext Two\n\nhttps://news/Two"), posts(feed));

		documents.put("/", rss("News", "https://news", "",
				item("One", 1), item("Two", 2), item("Three", 3)));
		// The fetch reads the document again. Only Three is new, so the count goes from 2 to 3,
		// not to 5.
		feedManager.fetchFeeds();
		assertEquals(3, posts(feed).size());
		assertEquals("Three\n\ntext Three\n\nhttps://news/Three",
				posts(feed).get(2));

		// Removing the feed removes its blog's posts as well.
		feedManager.removeFeed(feed);
		assertEquals(List.of(), feedManager.getFeeds());
		assertEquals(List.of(), posts(feed));
	}

	@Test
	void matchingFeedsAreAddedOnceAndMalformedOnesRefused() throws Exception {
		// The dc:creator element gives the feed the author Ed.
		String author = "<dc:creator xmlns:dc=\"http://purl.org/dc/elements/1.1/\">Ed</dc:creator>";
		documents.put("/a", rss("T", "https://a", author, item("A", 1)));
		// The same link, or the same title and author, match
		documents.put("/b", rss("U", "https://a", "", item("B", 2)));
		// /c shares both title T and author Ed with /a, so it matches. /d shares only the title
		// and has no author, so it gets a blog of its own.
		documents.put("/c", rss("T", "https://c", author, item("C", 3)));
		documents.put("/d", rss("T", "https://d", "", item("D", 4)));
		Feed a = feedManager.addFeed(url("/a"));
		// /b matches /a by link alone, even though its title differs.
		assertEquals(a.getBlog(), feedManager.addFeed(url("/b")).getBlog());
		assertEquals(a.getBlog(), feedManager.addFeed(url("/c")).getBlog());
		Feed d = feedManager.addFeed(url("/d"));
		assertNotEquals(a.getBlog(), d.getBlog());
		// Four adds leave two feeds. /a's blog still has one post, so the matching feeds did not
		// add their items to it.
		assertEquals(2, feedManager.getFeeds().size());
		assertEquals(1, posts(a).size());

		// The channel and rss elements are left unclosed.
		documents.put("/bad", "<rss><channel><title>T</title>");
		assertThrows(IOException.class, () -> feedManager.addFeed(url("/bad")));
		// /none has no document, so the server answers 404.
		assertThrows(IOException.class, () -> feedManager.addFeed(url("/none")));
		// A file URL is refused as well, and no refusal adds a feed.
		assertThrows(IOException.class,
				() -> feedManager.addFeed("file:///etc/passwd"));
		assertEquals(2, feedManager.getFeeds().size());
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * The blog headers of this feed, sorted by timestamp so the text lists compare in item order.
	 */
	private List<String> posts(Feed feed) throws Exception {
		return app.getBlogManager().getFeed().stream()
				.filter(h -> h.getGroupId().equals(feed.getBlog().getId()))
				.sorted((x, y) -> Long.compare(x.getTimestamp(), y.getTimestamp()))
				.map(BlogPostHeader::getText).collect(toList());
	}

	/**
	 * extra is placed right after the link, and the tests use it for the author element.
	 */
	private static String rss(String title, String link, String extra,
			String... items) {
		return "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>"
				+ title + "</title><link>" + link + "</link>" + extra
				+ "<description>d</description>" + String.join("", items)
				+ "</channel></rss>";
	}

	/**
	 * day follows a literal 0, so only 1 to 9 form a two-digit day; 3 gives day 03.
	 */
	private static String item(String title, int day) {
		return "<item><title>" + title + "</title><description>&lt;p&gt;text "
				+ title + "&lt;/p&gt;</description><link>https://news/" + title
				+ "</link><pubDate>0" + day + " Jan 2024 10:00:00 GMT</pubDate></item>";
	}
}
