/*
 * Wires the article web view screen into Jetpack Navigation: navigateToArticleWebView packs url,
 * id, title, an optional canonical URL and optional referrer data into a Bundle under fixed keys,
 * articleWebViewDestination declares the destination with the same argument names and types, and
 * the lazy extensions on ArticleWebViewFragment read those keys back. All three sides must use
 * identical key strings, or a value written under one name reads back as missing under another.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

/**
 * A missing arguments bundle or key yields an empty string rather than null, and the value is
 * fixed once first read.
 */
public fun ArticleWebViewFragment.urlArgument(): Lazy<String> = lazy {
    arguments?.getString("url") ?: ""
}

public fun ArticleWebViewFragment.canonicalUrlArgument(): Lazy<String?> = lazy {
    arguments?.getString("canonicalUrl")
}

public fun ArticleWebViewFragment.idArgument(): Lazy<String> = lazy {
    arguments?.getString("id") ?: ""
}

public fun ArticleWebViewFragment.titleArgument(): Lazy<String> = lazy {
    arguments?.getString("title") ?: ""
}

/**
 * Referrer data is a Parcelable, so it is read with getParcelable under the key that putParcelable
 * writes below.
 */
public fun ArticleWebViewFragment.linkReferrerDataArgument(): Lazy<AppLinkReferrerData?> = lazy {
    arguments?.getParcelable<AppLinkReferrerData>("linkReferrerData")
}

public fun NavController.navigateToArticleWebView(
    url: String,
    id: String,
    title: String,
    canonicalUrl: String? = null,
    linkReferrerData: AppLinkReferrerData? = null,
) {
    val bundle = Bundle().apply {
        putString("url", url)
        putString("canonicalUrl", canonicalUrl)
        putString("id", id)
        putString("title", title)
        putParcelable("linkReferrerData", linkReferrerData)
    }
    navigate(R.id.articleWebViewFragment, bundle)
}

public fun NavGraphBuilder.articleWebViewDestination() {
    val fragmentNavigator = provider.getNavigator(FragmentNavigator::class.java)
    val builder = FragmentNavigatorDestinationBuilder(fragmentNavigator, R.id.articleWebViewFragment, ArticleWebViewFragment::class)
    builder.argument("url") {
        type = NavType.StringType
        nullable = false
    }
    builder.argument("canonicalUrl") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }
    builder.argument("id") {
        type = NavType.StringType
        nullable = false
    }
    builder.argument("title") {
        type = NavType.StringType
        nullable = false
    }
    builder.argument("linkReferrerData") {
        type = NavArgTypes.appLinkReferrerDataType
        nullable = true
        defaultValue = null
    }
    destination(builder)
}
