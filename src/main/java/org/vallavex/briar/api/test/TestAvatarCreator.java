/*
 * Returns an input stream for a test avatar, which may be null.
 */
package org.vallavex.briar.api.test;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

public interface TestAvatarCreator {

	@Nullable
	InputStream getAvatarInputStream() throws IOException;
}
