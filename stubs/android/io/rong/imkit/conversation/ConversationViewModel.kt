// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.ConversationViewModel), not served by any registry: only the members this app calls.
package io.rong.imkit.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConversationViewModel : ViewModel() {
    /** Ids of the users typing in the conversation; the in-process IM has no other party, so it never emits. */
    val typingStatusInfo: LiveData<Collection<String>> = MutableLiveData()
}
