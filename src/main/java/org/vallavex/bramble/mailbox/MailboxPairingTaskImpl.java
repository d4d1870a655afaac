/*
 * Pairs this device with a mailbox from a link and reports progress to observers. run checks the
 * link's type, version, length and character patterns, refuses if a mailbox is already stored,
 * calls the mailbox API's setup with the setup token to get the token to keep, and saves the
 * result in one transaction. State and observers share one lock, so a new observer receives the
 * current state and every later change, each delivered on the event executor rather than the
 * calling thread.
 */
package org.vallavex.bramble.mailbox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.logging.Logger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.mailbox.MailboxPairingState;
import org.vallavex.bramble.api.mailbox.MailboxPairingTask;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.ALREADY_PAIRED;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.CONNECTING;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.CONNECTION_ERROR;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.INVALID_LINK;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.PAIRED;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.MAILBOX;

/**
 * A mailbox link is format 1, version 1 in its first byte, then the
 * mailbox's onion (56 base32 letters) and its setup token (64 hex digits).
 */
@ThreadSafe
@NotNullByDefault
class MailboxPairingTaskImpl implements MailboxPairingTask {

	private static final Logger LOG =
			getLogger(MailboxPairingTaskImpl.class.getName());
	static final int LINK_VERSION = 1;
	/**
	 * The update validator imports both patterns too, so changing them also changes which incoming
	 * mailbox updates are accepted.
	 */
	static final String ONION_REGEX = "[a-z2-7]{56}", TOKEN_REGEX = "[0-9a-f]{64}";

	private final String link;
	private final Executor eventExecutor;
	private final DatabaseComponent db;
	private final Clock clock;
	private final MailboxApi api;
	private final MailboxSettingsManager mailboxSettingsManager;
	private final QrCodeClassifier qrCodeClassifier;

	private final Object lock = new Object();
	@GuardedBy("lock")
	private final List<Consumer<MailboxPairingState>> observers =
			new ArrayList<>();
	@GuardedBy("lock")
	private MailboxPairingState state = CONNECTING;

	MailboxPairingTaskImpl(String link, Executor eventExecutor,
			DatabaseComponent db, Clock clock, MailboxApi api,
			MailboxSettingsManager mailboxSettingsManager,
			QrCodeClassifier qrCodeClassifier) {
		this.link = link;
		this.eventExecutor = eventExecutor;
		this.db = db;
		this.clock = clock;
		this.api = api;
		this.mailboxSettingsManager = mailboxSettingsManager;
		this.qrCodeClassifier = qrCodeClassifier;
	}

	@Override
	public void addObserver(Consumer<MailboxPairingState> o) {
		synchronized (lock) {
			observers.add(o);
			MailboxPairingState s = state;
			// The state is read under the lock after the observer is added, so no setState can
			// fall between the two steps and the observer misses no change.
			eventExecutor.execute(() -> o.accept(s));
		}
	}

	@Override
	public void run() {
		setState(pair());
	}

	private MailboxPairingState pair() {
		String s = link.trim();
		Pair<QrCodeType, Integer> type = qrCodeClassifier.classifyQrCode(s);
		// A well-formed link is 1 + 56 + 64 = 121 characters after trimming: one leading character
		// for type and version, then the onion, then the setup token.
		if (type.getFirst() != MAILBOX || type.getSecond() != LINK_VERSION
				|| s.length() != 1 + 56 + 64) {
			return INVALID_LINK;
		}
		// For a 121-character link, substring(1, 57) takes the 56 onion characters and
		// substring(57) takes the last 64 as the setup token.
		String onion = s.substring(1, 57), setupToken = s.substring(57);
		if (!onion.matches(ONION_REGEX) || !setupToken.matches(TOKEN_REGEX))
			return INVALID_LINK;
		try {
			// Refuses to overwrite an existing pairing: any stored own mailbox properties end the
			// task before the network is touched.
			if (db.transactionWithResult(true, txn -> mailboxSettingsManager
					.getOwnMailboxProperties(txn)) != null) {
				return ALREADY_PAIRED;
			}
			String token = api.setup(onion, setupToken);
			// A returned token of another shape counts as a connection failure, and nothing is
			// stored.
			if (!token.matches(TOKEN_REGEX)) return CONNECTION_ERROR;
			MailboxProperties own = new MailboxProperties(onion, token, null);
			// Storing the properties resets both connection times to zero, so the successful
			// attempt must be recorded afterwards, in the same transaction, to set them to now.
			db.transaction(false, txn -> {
				mailboxSettingsManager.setOwnMailboxProperties(txn, own);
				mailboxSettingsManager.recordConnectionAttempt(txn,
						clock.currentTimeMillis(), true);
			});
			return PAIRED;
		} catch (IOException | ApiException | DbException e) {
			LOG.log(INFO, "Pairing failed", e);
			return CONNECTION_ERROR;
		}
	}

	private void setState(MailboxPairingState s) {
		synchronized (lock) {
			state = s;
			for (Consumer<MailboxPairingState> o : observers)
				eventExecutor.execute(() -> o.accept(s));
		}
	}
}
