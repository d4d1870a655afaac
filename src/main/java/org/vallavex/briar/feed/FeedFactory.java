/*
 * Contract for turning a parsed ROME SyndFeed into a Feed, refreshing an existing Feed from a
 * newer SyndFeed and entry time, and converting Feeds to and from BdfDictionary form.
 */
package org.vallavex.briar.feed;

import com.rometools.rome.feed.synd.SyndFeed;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.briar.api.feed.Feed;

interface FeedFactory {
  Feed createFeed(@Nullable String url, SyndFeed f);

  Feed updateFeed(Feed oldFeed, SyndFeed f, long lastEntryTime);

  Feed createFeed(BdfDictionary d) throws FormatException;

  BdfDictionary feedToBdfDictionary(Feed feed);
}
