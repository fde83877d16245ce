package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of the app's view models: Rx subscriptions registered with addCompositeDisposable are
 * disposed when the view model is cleared.
 */
abstract class BaseViewModel2(private val application: Application? = null) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * The application, for view models built with it (e.g. to read resources).
     */
    fun getContext(): Context = application!!

    fun addCompositeDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
