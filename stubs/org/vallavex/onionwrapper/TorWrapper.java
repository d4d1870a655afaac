/*
 * Stand-in for the maker's Tor library (onionwrapper): see README.md, "Stand-ins".
 */
package org.vallavex.onionwrapper;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.bouncycastle.util.encoders.Base32;

import static java.nio.file.StandardCopyOption.ATOMIC_MOVE;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static java.util.logging.Level.INFO;

/**
 * Runs "Tor" for one instance of the app, in place of a Tor process: a SOCKS5
 * port (no authentication, CONNECT only) on 127.0.0.1, a reserved control
 * port, and onion services that are recorded as "onion address -> loopback
 * port" files in a folder shared by every instance on this machine (the
 * system property {@link #ONION_DIR_PROPERTY}, by default a folder under
 * java.io.tmpdir). A connect to an onion goes to the port recorded for it; a
 * connect to any other host goes to that host directly.
 * <p>
 * An onion service's private key is "ED25519-V3:" and the Base64 of its
 * 32-byte Ed25519 seed; its address is derived from the public key as Tor
 * derives a v3 address.
 */
public class TorWrapper {

	public static final String ONION_DIR_PROPERTY = "onionwrapper.dir";
	public static final String KEY_PREFIX = "ED25519-V3:";

	private static final Logger LOG = Logger.getLogger(TorWrapper.class.getName());

	public enum TorState {
		STOPPED,
		/** Running, but the network is disabled. */
		STARTED,
		/** Running and able to connect. */
		CONNECTED
	}

	public interface Observer {
		void onStateChanged(TorState state);
	}

	public static class HiddenService {

		private final String onion, privateKey;

		HiddenService(String onion, String privateKey) {
			this.onion = onion;
			this.privateKey = privateKey;
		}

		/** The address without ".onion". */
		public String getOnion() {
			return onion;
		}

		public String getPrivateKey() {
			return privateKey;
		}
	}

	private final File dataDir, onionDir;
	private final int socksPort, controlPort;
	private final Set<String> published = ConcurrentHashMap.newKeySet();
	private final Set<Socket> open = ConcurrentHashMap.newKeySet();
	private volatile boolean networkEnabled = true;
	private volatile TorState state = TorState.STOPPED;
	@Nullable
	private volatile Observer observer;
	@Nullable
	private ServerSocket socksSocket, controlSocket;

	public TorWrapper(File dataDir, int socksPort, int controlPort) {
		this.dataDir = dataDir;
		this.socksPort = socksPort;
		this.controlPort = controlPort;
		onionDir = new File(System.getProperty(ONION_DIR_PROPERTY,
				new File(System.getProperty("java.io.tmpdir"),
						"onionwrapper-onions").getPath()));
	}

	public void setObserver(@Nullable Observer observer) {
		this.observer = observer;
	}

	public TorState getState() {
		return state;
	}

	/**
	 * Binds the SOCKS and control ports; throws if either is taken.
	 */
	public synchronized void start() throws IOException {
		if (state != TorState.STOPPED) return;
		if (!dataDir.isDirectory() && !dataDir.mkdirs()) throw new IOException();
		if (!onionDir.isDirectory() && !onionDir.mkdirs()) throw new IOException();
		InetAddress loopback = InetAddress.getLoopbackAddress();
		// The control port is only bound and nothing accepts on it, unlike Tor, which speaks its
		// control protocol there.
		ServerSocket control = new ServerSocket(controlPort, 50, loopback);
		ServerSocket socks;
		try {
			socks = new ServerSocket(socksPort, 50, loopback);
		} catch (IOException e) {
			control.close();
			throw e;
		}
		controlSocket = control;
		socksSocket = socks;
		thread(() -> {
			while (!socks.isClosed()) {
				try {
					Socket s = socks.accept();
					thread(() -> serve(s));
				} catch (IOException e) {
					return;
				}
			}
		});
		// The state changes at once, because there is no bootstrap as a Tor process has before it
		// can connect.
		setState(networkEnabled ? TorState.CONNECTED : TorState.STARTED);
	}

	/**
	 * Closes the ports and every connection through them, and removes the
	 * onion services that this instance published.
	 */
	public synchronized void stop() {
		if (state == TorState.STOPPED) return;
		for (String onion : published) removeHiddenService(onion);
		close(socksSocket);
		close(controlSocket);
		for (Socket s : open) close(s);
		setState(TorState.STOPPED);
	}

	public synchronized void enableNetwork(boolean enable) {
		networkEnabled = enable;
		if (state != TorState.STOPPED)
			setState(enable ? TorState.CONNECTED : TorState.STARTED);
	}

	/**
	 * Publishes an onion service whose connections go to the given port on
	 * 127.0.0.1, with the given private key or, if it is null, a new one.
	 */
	public HiddenService publishHiddenService(int localPort,
			@Nullable String privateKey) throws IOException {
		if (state == TorState.STOPPED) throw new IOException("Not running");
		byte[] seed;
		if (privateKey == null) {
			seed = new byte[Ed25519.SECRET_KEY_SIZE];
			new SecureRandom().nextBytes(seed);
		} else {
			if (!privateKey.startsWith(KEY_PREFIX)) throw new IOException("Bad key");
			try {
				seed = Base64.getDecoder().decode(
						privateKey.substring(KEY_PREFIX.length()));
			} catch (IllegalArgumentException e) {
				throw new IOException(e);
			}
			// This stub takes and returns only the 32-byte seed. Tor's ED25519-V3 keys hold the
			// 64-byte expanded secret key, so a key from Tor is rejected here.
			if (seed.length != Ed25519.SECRET_KEY_SIZE) throw new IOException("Bad key");
		}
		byte[] publicKey = new byte[Ed25519.PUBLIC_KEY_SIZE];
		Ed25519.generatePublicKey(seed, 0, publicKey, 0);
		String onion = getOnion(publicKey);
		File tmp = new File(onionDir, onion + ".tmp");
		Files.write(tmp.toPath(), String.valueOf(localPort)
				.getBytes(StandardCharsets.US_ASCII));
		Files.move(tmp.toPath(), new File(onionDir, onion).toPath(),
				ATOMIC_MOVE, REPLACE_EXISTING);
		published.add(onion);
		return new HiddenService(onion,
				KEY_PREFIX + Base64.getEncoder().encodeToString(seed));
	}

	public void removeHiddenService(String onion) {
		if (published.remove(onion)) {
			if (!new File(onionDir, onion).delete())
				LOG.info("Could not remove an onion service");
		}
	}

	private static String getOnion(byte[] publicKey) {
		byte version = 3;
		SHA3Digest sha3 = new SHA3Digest(256);
		byte[] prefix = ".onion checksum".getBytes(StandardCharsets.US_ASCII);
		sha3.update(prefix, 0, prefix.length);
		sha3.update(publicKey, 0, publicKey.length);
		sha3.update(version);
		byte[] checksum = new byte[32];
		sha3.doFinal(checksum, 0);
		byte[] address = new byte[publicKey.length + 3];
		System.arraycopy(publicKey, 0, address, 0, publicKey.length);
		address[publicKey.length] = checksum[0];
		address[publicKey.length + 1] = checksum[1];
		address[publicKey.length + 2] = version;
		return Base32.toBase32String(address).toLowerCase(Locale.ROOT);
	}

	private void serve(Socket client) {
		open.add(client);
		Socket target = null;
		try {
			DataInputStream in = new DataInputStream(client.getInputStream());
			OutputStream out = client.getOutputStream();
			// Greeting: version, methods; only "no authentication" is offered
			if (in.readUnsignedByte() != 5) throw new IOException("Not SOCKS5");
			byte[] methods = new byte[in.readUnsignedByte()];
			in.readFully(methods);
			boolean noAuth = false;
			for (byte m : methods) if (m == 0) noAuth = true;
			// Only method 0 is accepted, unlike Tor, which also takes username and password,
			// method 2, to isolate streams.
			out.write(new byte[] {5, (byte) (noAuth ? 0 : 0xFF)});
			if (!noAuth) throw new IOException("No acceptable method");
			// Request: version, command, reserved, address type, address, port
			byte[] head = new byte[4];
			in.readFully(head);
			String host;
			if (head[3] == 1 || head[3] == 4) {
				byte[] a = new byte[head[3] == 1 ? 4 : 16];
				in.readFully(a);
				host = InetAddress.getByAddress(a).getHostAddress();
			} else if (head[3] == 3) {
				byte[] name = new byte[in.readUnsignedByte()];
				in.readFully(name);
				host = new String(name, StandardCharsets.US_ASCII);
			} else {
				reply(out, 8);
				return;
			}
			int port = in.readUnsignedShort();
			if (head[0] != 5 || head[1] != 1) {
				reply(out, 7);
				return;
			}
			if (!networkEnabled) {
				reply(out, 3);
				return;
			}
			InetSocketAddress address = resolve(host, port);
			if (address == null) {
				reply(out, 4);
				return;
			}
			target = new Socket();
			open.add(target);
			try {
				target.connect(address);
			} catch (IOException e) {
				reply(out, 5);
				return;
			}
			reply(out, 0);
			Socket t = target;
			thread(() -> relay(in, t, client));
			relay(t.getInputStream(), client, t);
		} catch (IOException e) {
			LOG.log(INFO, "SOCKS connection failed", e);
			close(client);
			if (target != null) close(target);
		}
	}

	@Nullable
	private InetSocketAddress resolve(String host, int port) throws IOException {
		String name = host.toLowerCase(Locale.ROOT);
		// Other hosts are reached directly from this machine, unlike Tor, which routes them
		// through the Tor network.
		if (!name.endsWith(".onion"))
			return new InetSocketAddress(InetAddress.getByName(host), port);
		String onion = name.substring(0, name.length() - 6);
		if (!onion.matches("[a-z2-7]{56}")) return null;
		File f = new File(onionDir, onion);
		if (!f.isFile()) return null;
		try {
			int localPort = Integer.parseInt(new String(Files.readAllBytes(
					f.toPath()), StandardCharsets.US_ASCII).trim());
			return new InetSocketAddress(InetAddress.getLoopbackAddress(), localPort);
		} catch (NumberFormatException | IOException e) {
			return null;
		}
	}

	private static void reply(OutputStream out, int status) throws IOException {
		out.write(new byte[] {5, (byte) status, 0, 1, 0, 0, 0, 0, 0, 0});
		out.flush();
	}

	/**
	 * Copies until the end of the input, then ends the output; the sockets
	 * are closed when both directions have ended.
	 */
	private void relay(InputStream in, Socket to, Socket from) {
		try {
			OutputStream out = to.getOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				out.flush();
			}
			to.shutdownOutput();
			if (from.isOutputShutdown()) {
				close(to);
				close(from);
			}
		} catch (IOException e) {
			close(to);
			close(from);
		}
	}

	private void setState(TorState s) {
		state = s;
		Observer o = observer;
		if (o != null) o.onStateChanged(s);
	}

	private void close(@Nullable Object c) {
		try {
			if (c instanceof Socket) {
				open.remove(c);
				((Socket) c).close();
			} else if (c instanceof ServerSocket) {
				((ServerSocket) c).close();
			}
		} catch (IOException e) {
			LOG.log(INFO, "Could not close a socket", e);
		}
	}

	private static void thread(Runnable r) {
		Thread t = new Thread(r, "TorWrapper");
		t.setDaemon(true);
		t.start();
	}
}
