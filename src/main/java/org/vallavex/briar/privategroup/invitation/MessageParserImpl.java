/*
 * Turns a three-item descriptor list into a PrivateGroup via PrivateGroupFactory. It also reads a
 * group's underlying Group and its name for the sharing code.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;

@NotNullByDefault
class MessageParserImpl implements MessageParser {

	private final PrivateGroupFactory privateGroupFactory;
	private final ClientHelper clientHelper;

	@Inject
	MessageParserImpl(PrivateGroupFactory privateGroupFactory,
			ClientHelper clientHelper) {
		this.privateGroupFactory = privateGroupFactory;
		this.clientHelper = clientHelper;
	}

	@Override
	public PrivateGroup parseShareable(BdfList descriptor)
			throws FormatException {
		// The descriptor must hold exactly three items.
		checkSize(descriptor, 3);
		try {
			// Descriptor order differs from argument order: [authorList, name, bytes] becomes
			// createPrivateGroup(name, parsed author, bytes). A wrong item type throws
			// FormatException from the getter.
			return privateGroupFactory.createPrivateGroup(
					descriptor.getString(1),
					clientHelper.parseAndValidateAuthor(descriptor.getList(0)),
					descriptor.getRaw(2));
		} catch (IllegalArgumentException e) {
			// Factory rejections become FormatException, so a bad descriptor surfaces as malformed
			// data.
			throw new FormatException();
		}
	}

	@Override
	public Group getGroup(PrivateGroup g) {
		return g.getGroup();
	}

	@Override
	public String getName(PrivateGroup g) {
		return g.getName();
	}
}
