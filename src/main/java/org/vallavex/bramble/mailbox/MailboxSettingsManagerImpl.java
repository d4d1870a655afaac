/*
 * Keeps this device's own mailbox pairing and connection times in the "mailbox" settings
 * namespace, and tells registered hooks whenever the pairing is stored or cleared. Reads use
 * getSettings and writes use mergeSettings, so each write changes only the keys it puts.
 */
package org.vallavex.bramble.mailbox;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxStatus;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An empty onion means that no mailbox is paired.
 */
@ThreadSafe
@NotNullByDefault
class MailboxSettingsManagerImpl implements MailboxSettingsManager {

	static final String NAMESPACE = "mailbox";
	static final String ONION = "onion";
	private static final String TOKEN = "token";
	private static final String LAST_ATTEMPT = "lastAttempt",
			LAST_SUCCESS = "lastSuccess";

	private final SettingsManager settingsManager;
	/**
	 * A copy-on-write list lets hooks register from any thread while setOwnMailboxProperties
	 * iterates over a stable snapshot.
	 */
	private final List<MailboxHook> hooks = new CopyOnWriteArrayList<>();

	@Inject
	MailboxSettingsManagerImpl(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	@Nullable
	@Override
	public MailboxProperties getOwnMailboxProperties(Transaction txn)
			throws DbException {
		Settings s = settingsManager.getSettings(txn, NAMESPACE);
		String onion = s.getOrDefault(ONION, "");
		// A missing onion key reads as the empty default, so both a never-paired device and a
		// pairing cleared with null yield null here.
		if (onion.isEmpty()) return null;
		return new MailboxProperties(onion, s.get(TOKEN), null);
	}

	@Override
	public void setOwnMailboxProperties(Transaction txn,
			@Nullable MailboxProperties p) throws DbException {
		Settings s = new Settings();
		s.put(ONION, p == null ? "" : p.getOnion());
		s.put(TOKEN, p == null ? "" : p.getAuthToken());
		// Both times restart at zero with every pairing change, so a status read right after shows
		// no attempt for the new mailbox.
		s.putLong(LAST_ATTEMPT, 0);
		s.putLong(LAST_SUCCESS, 0);
		settingsManager.mergeSettings(txn, s, NAMESPACE);
		// Hooks receive the caller's transaction, so their database work joins the same
		// transaction as the new settings.
		for (MailboxHook hook : hooks) hook.ownMailboxChanged(txn, p);
	}

	@Override
	public MailboxStatus getOwnMailboxStatus(Transaction txn)
			throws DbException {
		Settings s = settingsManager.getSettings(txn, NAMESPACE);
		return new MailboxStatus(s.getLong(LAST_ATTEMPT, 0),
				s.getLong(LAST_SUCCESS, 0));
	}

	@Override
	public void recordConnectionAttempt(Transaction txn, long now,
			boolean success) throws DbException {
		Settings s = new Settings();
		s.putLong(LAST_ATTEMPT, now);
		// A failed attempt writes only the last-attempt time; because settings are merged, the
		// earlier last-success time survives.
		if (success) s.putLong(LAST_SUCCESS, now);
		settingsManager.mergeSettings(txn, s, NAMESPACE);
	}

	@Override
	public void registerMailboxHook(MailboxHook hook) {
		hooks.add(hook);
	}
}
