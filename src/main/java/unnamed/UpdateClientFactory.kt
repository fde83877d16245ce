package unnamed

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the profile API's UpdateClient on the app's OkHttp client and Gson.
 */
class UpdateClientFactory {

    /**
     * Null when [baseUrl] is no HTTP URL.
     */
    fun create(context: Context, baseUrl: String, baseOkHttpClient: OkHttpClient, gson: Gson): UpdateClient? =
        try {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(baseOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(UpdateClient::class.java)
        } catch (e: IllegalArgumentException) {
            Logger.e(e, "No profile API at $baseUrl")
            null
        }

    companion object {
        val instance = UpdateClientFactory()
    }
}
