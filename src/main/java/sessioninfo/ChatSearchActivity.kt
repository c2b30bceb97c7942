/*
 * Searches one chat's messages. A text box above a list sends each change of its text to the
 * server with the chat's id, and the list shows the texts that come back.
 */
package sessioninfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import callback.JsonCallback
import http.HttpClient
import httpmodel.HttpResponse

/** Search of one chat's messages: the texts that contain what is typed. */
class ChatSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The only state kept; each successful response refills it.
        val results = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        val input = EditText(this)
        input.hint = "搜索聊天记录"
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(input)
        root.addView(ListView(this).apply { adapter = results })
        setContentView(root)
        // Runs after every change, deleting to empty included; the chatLinkId extra comes from
        // start and the text is sent as q.
        input.doAfterTextChanged { text ->
            HttpClient.get("/api/session/search").param("chatLinkId", intent.getStringExtra("chatLinkId")).param("q", text)
                .execute(object : JsonCallback<List<String>>() {
                    override fun onSuccess(response: HttpResponse<List<String>>) {
                        // clear then addAll replaces the list with the answer just arrived;
                        // ArrayAdapter notifies the ListView itself.
                        results.clear()
                        results.addAll(response.body())
                    }
                })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, chatLinkId: String?) {
            context.startActivity(Intent(context, ChatSearchActivity::class.java).putExtra("chatLinkId", chatLinkId))
        }
    }
}
