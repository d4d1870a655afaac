/*
 * Implements the mailbox HTTP calls with OkHttp. Each public method builds a path under the base
 * URL derived from the onion address and sends it with a bearer token and the given method. A
 * non-2xx reply becomes an ApiException carrying the status code. Bodies are read fully into
 * bytes, except in getFile, which streams to the file, and text is decoded as US-ASCII.
 */
package org.vallavex.bramble.mailbox;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.nullsafety.NotNullByDefault;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

@NotNullByDefault
class MailboxApiImpl implements MailboxApi {

	private static final MediaType BYTES =
			MediaType.get("application/octet-stream");

	private final WeakSingletonProvider<OkHttpClient> okHttpClient;
	private final UrlConverter urlConverter;

	@Inject
	MailboxApiImpl(WeakSingletonProvider<OkHttpClient> okHttpClient,
			UrlConverter urlConverter) {
		this.okHttpClient = okHttpClient;
		this.urlConverter = urlConverter;
	}

	@Override
	public String setup(String onion, String setupToken)
			throws IOException, ApiException {
		// Authenticates with the setup token and returns the reply body as the owner token; the
		// empty body is there because OkHttp rejects a PUT without one.
		return new String(call(onion, setupToken, "PUT", "/setup",
				RequestBody.create(new byte[0])), "US-ASCII");
	}

	@Override
	public void checkStatus(MailboxProperties own)
			throws IOException, ApiException {
		call(own, "GET", "/status", null);
	}

	@Override
	public void wipe(MailboxProperties own) throws IOException, ApiException {
		call(own, "DELETE", "/setup", null);
	}

	@Override
	public void addContact(MailboxProperties own, String folderId,
			String contactToken) throws IOException, ApiException {
		call(own, "PUT", "/contacts/" + folderId,
				RequestBody.create(contactToken.getBytes("US-ASCII")));
	}

	@Override
	public void addFile(MailboxProperties p, File f)
			throws IOException, ApiException {
		call(p, "POST", folder(p), RequestBody.create(f, BYTES));
	}

	@Override
	public List<String> getFiles(MailboxProperties p)
			throws IOException, ApiException {
		List<String> names = new ArrayList<>();
		// The reply holds one name per line; for example "a\nb\n" splits into [a, b], and an empty
		// reply gives one empty entry, which is skipped, so the list is empty.
		for (String n : new String(call(p, "GET", folder(p), null),
				"US-ASCII").split("\n")) {
			if (!n.isEmpty()) names.add(n);
		}
		return names;
	}

	@Override
	public void getFile(MailboxProperties p, String name, File f)
			throws IOException, ApiException {
		// Both the response and its stream are closed by the try block, and REPLACE_EXISTING lets
		// the already-created temp file be overwritten.
		try (Response r = execute(p.getOnion(), p.getAuthToken(), "GET",
				folder(p) + "/" + name, null);
				InputStream in = body(r).byteStream()) {
			Files.copy(in, f.toPath(), REPLACE_EXISTING);
		}
	}

	@Override
	public void deleteFile(MailboxProperties p, String name)
			throws IOException, ApiException {
		call(p, "DELETE", folder(p) + "/" + name, null);
	}

	private static String folder(MailboxProperties p) {
		// Properties without a folder ID cannot address files, so every file call then fails with
		// IllegalArgumentException before any request is sent.
		if (p.getFolderId() == null) throw new IllegalArgumentException();
		return "/files/" + p.getFolderId();
	}

	private byte[] call(MailboxProperties p, String method, String path,
			@Nullable RequestBody body) throws IOException, ApiException {
		return call(p.getOnion(), p.getAuthToken(), method, path, body);
	}

	private byte[] call(String onion, String token, String method,
			String path, @Nullable RequestBody body)
			throws IOException, ApiException {
		try (Response r = execute(onion, token, method, path, body)) {
			return body(r).bytes();
		}
	}

	private Response execute(String onion, String token, String method,
			String path, @Nullable RequestBody body)
			throws IOException, ApiException {
		Request request = new Request.Builder()
				.url(urlConverter.convertOnionToBaseUrl(onion) + path)
				.header("Authorization", "Bearer " + token)
				.method(method, body)
				.build();
		Response r = okHttpClient.get().newCall(request).execute();
		if (!r.isSuccessful()) {
			// The response is closed before throwing so its connection is released; only
			// successful responses reach the caller, which must close them.
			r.close();
			throw new ApiException(r.code());
		}
		return r;
	}

	private static ResponseBody body(Response r) throws IOException {
		ResponseBody b = r.body();
		// A missing body is reported as IOException, which DownloadWorker treats as retryable.
		if (b == null) throw new IOException();
		return b;
	}
}
