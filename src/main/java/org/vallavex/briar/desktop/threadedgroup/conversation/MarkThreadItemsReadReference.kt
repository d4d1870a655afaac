/*
 * Adapts a ThreadedConversationViewModel into a one-argument function that passes its list of
 * message IDs straight to markThreadItemsRead. The base class is given arity 1, the bound view
 * model, and the method's name and JVM descriptor taking a java.util.List.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.vallavex.briar.desktop.threadedgroup.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

import org.vallavex.bramble.api.sync.MessageId

internal class MarkThreadItemsReadReference(val viewModel: ThreadedConversationViewModel) :
    (List<MessageId>) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        ThreadedConversationViewModel::class.java,
        "markThreadItemsRead",
        "markThreadItemsRead(Ljava/util/List;)V",
        0,
    ) {
        override fun invoke(p1: List<MessageId>) {
            viewModel.markThreadItemsRead(p1)
        }
    }
