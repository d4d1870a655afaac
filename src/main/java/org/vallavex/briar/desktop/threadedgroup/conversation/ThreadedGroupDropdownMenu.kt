package org.vallavex.briar.desktop.threadedgroup.conversation
