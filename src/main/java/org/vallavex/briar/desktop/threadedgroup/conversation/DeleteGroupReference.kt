/*
 * Adapts a ThreadedConversationViewModel into a no-argument function that runs its deleteGroup,
 * and presents itself to reflection as a bound reference to that method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.vallavex.briar.desktop.threadedgroup.conversation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteGroupReference(val receiver: ThreadedConversationViewModel) :
    () -> Unit,
    FunctionReferenceImpl(0, receiver, ThreadedConversationViewModel::class.java, "deleteGroup", "deleteGroup()V", 0) {
        override fun invoke() {
            receiver.deleteGroup()
        }
    }
