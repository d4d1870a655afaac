/*
 * Shows the blog feed: a header with a share button, a composer that publishes through
 * viewModel.post, and a scrolling list of post cards. A single sharing flag opens SharingDialog,
 * either for the user's own blog or for the blog of a chosen post. A post that quotes another
 * shows the quoted post in a bordered box; the others offer a comment field.
 */
package org.vallavex.briar.desktop.blog

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.vallavex.briar.api.blog.BlogManager.MAX_BLOG_POST_TEXT_LENGTH
import org.vallavex.briar.api.blog.BlogPostHeader
import org.vallavex.briar.desktop.sharing.SharingDialog
import org.vallavex.briar.desktop.threadedgroup.conversation.Composer
import org.vallavex.briar.desktop.threadedgroup.conversation.authorName
import org.vallavex.briar.desktop.threadedgroup.conversation.formatTime
import org.vallavex.briar.desktop.viewmodel.viewModel

/** The feed of blog posts, with a field to write one; a post may be commented on. */
@Composable
fun FeedScreen(viewModel: FeedViewModel = viewModel()) = Column(Modifier.fillMaxSize().padding(16.dp)) {
    var sharing by remember { mutableStateOf(false) }
    if (sharing) SharingDialog("Share blog", viewModel.blogSharingViewModel) { sharing = false }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Blogs", Modifier.weight(1f), style = MaterialTheme.typography.h6)
        // shareBlog is called before the flag is set, so its effect on the view model comes before
        // the dialog shows.
        TextButton({ viewModel.shareBlog(); sharing = true }) { Text("Share my blog") }
    }
    Composer("Write a post", "Publish", MAX_BLOG_POST_TEXT_LENGTH, viewModel::post)
    LazyColumn(Modifier.weight(1f)) {
        // Items are keyed by post id, so each card's remembered commenting flag stays with its
        // post when the list changes order.
        items(viewModel.posts, { it.id }) { post ->
            Card(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Column(Modifier.padding(12.dp)) {
                    Post(post)
                    // The group is set on the shared sharing view model before the dialog opens,
                    // so the dialog works on this post's blog rather than the one chosen last.
                    TextButton({ viewModel.blogSharingViewModel.setGroup(post.groupId); sharing = true }) {
                        Text("Share this blog")
                    }
                    val quoted = post.quoted
                    // A post that quotes another gets no comment button, so only posts without a
                    // quote can be commented on here.
                    if (quoted != null) Column(
                        Modifier.fillMaxWidth().padding(top = 8.dp)
                            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.2f)).padding(8.dp),
                    ) { Post(quoted) } else {
                        var commenting by remember { mutableStateOf(false) }
                        if (commenting) Composer("Write a comment", "Comment", MAX_BLOG_POST_TEXT_LENGTH, {
                            viewModel.comment(post, it)
                            // Sending a comment closes the field and brings back the Comment
                            // button.
                            commenting = false
                        }) else TextButton({ commenting = true }) { Text("Comment") }
                    }
                }
            }
        }
    }
}

@Composable
private fun Post(post: BlogPostHeader) {
    Text(
        "${authorName(post.author, post.authorInfo)} · ${formatTime(post.timestamp)}",
        style = MaterialTheme.typography.caption,
    )
    Text(post.text)
}
