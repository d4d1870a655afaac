/*
 * Adapts a ThreadedConversationViewModel into a function that takes a nullable ThreadItem and
 * forwards it to selectThreadItem, so a null is passed through unchanged. The base class records
 * arity 1, the bound receiver, and the method's name and descriptor.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.vallavex.briar.desktop.threadedgroup.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectThreadItemReference(val viewModel: ThreadedConversationViewModel) :
    (ThreadItem?) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        ThreadedConversationViewModel::class.java,
        "selectThreadItem",
        "selectThreadItem(Lorg/vallavex/briar/desktop/threadedgroup/conversation/ThreadItem;)V",
        0,
    ) {
        override fun invoke(p1: ThreadItem?) {
            viewModel.selectThreadItem(p1)
        }
    }
