/*
 * Adapts a ThreadedConversationViewModel into a () -> Unit that calls markAllThreadItemsRead on
 * it. The base class holds the method's name, its JVM descriptor and the bound receiver, so the
 * object acts as a reference to that method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.vallavex.briar.desktop.threadedgroup.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MarkAllThreadItemsReadReference(val viewModel: ThreadedConversationViewModel) :
    () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        ThreadedConversationViewModel::class.java,
        "markAllThreadItemsRead",
        "markAllThreadItemsRead()V",
        0,
    ) {
        override fun invoke() {
            viewModel.markAllThreadItemsRead()
        }
    }
