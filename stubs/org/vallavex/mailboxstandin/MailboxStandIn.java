package org.vallavex.mailboxstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.vallavex.onionwrapper.TorWrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.US_ASCII;

/**
 * Stand-in for the mailbox server, a host program: it keeps files for the
 * contacts of its owner, and from them for the owner, until they are
 * fetched. It serves HTTP on 127.0.0.1,
 * published as an onion through the Tor stand-in's shared folder.
 * <p>
 * Calls carry "Authorization: Bearer TOKEN"; tokens and folder ids are 64
 * hex digits. PUT /setup (setup token) returns the owner token, once;
 * GET /status and DELETE /setup (wipe) take the owner token; PUT and
 * DELETE /contacts/FOLDER (owner) add a folder with the contact token in
 * the body, or remove it. The owner and the folder's contact reach
 * /files/FOLDER: POST stores a file for the other one (the contact's go to
 * inbox/FOLDER); GET lists the files for the caller, one a line, and GET or
 * DELETE /files/FOLDER/FILE fetches or removes one of them.
 * The pairing link is format 1, version 1 in its first byte, then the
 * onion and the setup token.
 */
public class MailboxStandIn {

	public static final int LINK_VERSION = 1;

	private final File dir, contacts, files, inbox;
	private final SecureRandom random = new SecureRandom();
	private final HttpServer server;
	private final TorWrapper tor;
	private final String onion;

	public MailboxStandIn(File dir) throws IOException {
		this.dir = dir;
		contacts = new File(dir, "contacts");
		files = new File(dir, "files");
		inbox = new File(dir, "inbox");
		if (!contacts.isDirectory() && !contacts.mkdirs()) throw new IOException();
		if (!files.isDirectory() && !files.mkdirs()) throw new IOException();
		if (!inbox.isDirectory() && !inbox.mkdirs()) throw new IOException();
		server = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		tor = new TorWrapper(new File(dir, "tor"), 0, 0);
		tor.start();
		String key = read("onion-key");
		TorWrapper.HiddenService hs = tor.publishHiddenService(
				server.getAddress().getPort(), key);
		if (key == null) write("onion-key", hs.getPrivateKey());
		onion = hs.getOnion();
	}

	/**
	 * Returns the pairing link, or null once the mailbox has an owner.
	 */
	public synchronized String getLink() throws IOException {
		if (read("owner") != null) return null;
		String setup = read("setup");
		if (setup == null) write("setup", setup = newToken());
		return (char) (0x20 | LINK_VERSION) + onion + setup;
	}

	public void stop() {
		tor.stop();
		server.stop(0);
	}

	private synchronized void handle(HttpExchange x) throws IOException {
		try (x) {
			int status = serve(x);
			if (status != 200) x.sendResponseHeaders(status, -1);
		} catch (IOException | RuntimeException e) {
			x.sendResponseHeaders(500, -1);
		}
	}

	private int serve(HttpExchange x) throws IOException {
		String method = x.getRequestMethod();
		String[] path = x.getRequestURI().getPath().substring(1).split("/");
		for (String p : path) if (p.contains("..")) return 400;
		String auth = x.getRequestHeaders().getFirst("Authorization");
		String token = auth != null && auth.startsWith("Bearer ")
				? auth.substring(7) : "";
		boolean owner = matches(token, read("owner"));
		if (path[0].equals("setup") && path.length == 1) {
			if (method.equals("PUT") && matches(token, read("setup"))) {
				String ownerToken = newToken();
				write("owner", ownerToken);
				new File(dir, "setup").delete();
				// The owner token goes back as bare ASCII, where the real server wraps it in a
				// JSON object.
				return send(x, ownerToken.getBytes(US_ASCII));
			}
			if (!method.equals("DELETE")) return method.equals("PUT") ? 401 : 405;
			if (!owner) return 401;
			delete(contacts);
			delete(files);
			delete(inbox);
			new File(dir, "owner").delete();
			contacts.mkdirs();
			files.mkdirs();
			inbox.mkdirs();
			System.out.println("Wiped; pairing link: " + getLink());
			return 204;
		}
		if (path[0].equals("status") && method.equals("GET"))
			return owner ? 204 : 401;
		if (path.length < 2 || !isId(path[1])) return 404;
		File contact = new File(contacts, path[1]);
		File folder = new File(files, path[1]), in = new File(inbox, path[1]);
		if (path[0].equals("contacts") && path.length == 2) {
			if (!owner) return 401;
			if (method.equals("PUT")) {
				String contactToken = new String(readBody(x), US_ASCII);
				if (!isId(contactToken)) return 400;
				Files.write(contact.toPath(), contactToken.getBytes(US_ASCII));
				folder.mkdir();
				in.mkdir();
				return 204;
			}
			if (!method.equals("DELETE")) return 405;
			delete(folder);
			delete(in);
			return contact.delete() ? 204 : 404;
		}
		if (!path[0].equals("files") || !contact.isFile()) return 404;
		if (!owner && !matches(token, new String(
				Files.readAllBytes(contact.toPath()), US_ASCII))) return 401;
		if (owner != method.equals("POST")) folder = in;
		if (path.length == 2 && method.equals("POST")) {
			Files.write(new File(folder, newToken()).toPath(), readBody(x));
			return 204;
		}
		if (path.length == 2 && method.equals("GET")) {
			StringBuilder s = new StringBuilder();
			String[] names = folder.list();
			if (names != null) for (String n : names) s.append(n).append('\n');
			// Names come one per line, where the real server answers with a JSON list that also
			// gives each file's time.
			return send(x, s.toString().getBytes(US_ASCII));
		}
		if (path.length != 3 || !isId(path[2])) return 404;
		File f = new File(folder, path[2]);
		if (!f.isFile()) return 404;
		if (method.equals("GET")) return send(x, Files.readAllBytes(f.toPath()));
		if (method.equals("DELETE")) return f.delete() ? 204 : 500;
		return 405;
	}

	private static int send(HttpExchange x, byte[] body) throws IOException {
		x.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
		return 200;
	}

	private static byte[] readBody(HttpExchange x) throws IOException {
		try (InputStream in = x.getRequestBody()) {
			return in.readAllBytes();
		}
	}

	private static boolean matches(String token, String expected) {
		return expected != null && MessageDigest.isEqual(
				token.getBytes(ISO_8859_1), expected.getBytes(ISO_8859_1));
	}

	private static boolean isId(String s) {
		return s.matches("[0-9a-f]{64}");
	}

	private String newToken() {
		byte[] b = new byte[32];
		random.nextBytes(b);
		StringBuilder s = new StringBuilder();
		for (byte x : b) s.append(String.format("%02x", x));
		return s.toString();
	}

	private String read(String name) throws IOException {
		File f = new File(dir, name);
		return f.isFile() ? new String(Files.readAllBytes(f.toPath()), US_ASCII)
				: null;
	}

	private void write(String name, String value) throws IOException {
		Files.write(new File(dir, name).toPath(), value.getBytes(US_ASCII));
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children) delete(c);
		f.delete();
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("Usage: MailboxStandIn DATA_DIR");
			System.exit(1);
		}
		MailboxStandIn mailbox = new MailboxStandIn(new File(args[0]));
		String link = mailbox.getLink();
		System.out.println(link == null ? "Paired; onion: " + mailbox.onion
				: "Pairing link: " + link);
		Runtime.getRuntime().addShutdownHook(new Thread(mailbox::stop));
	}
}
