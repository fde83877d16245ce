/*
 * Narrows Response so its data is an RxJava Observable, keeping the base class's optional metadata
 * subject.
 */
package au.net.rentatia.terminus.domain.model;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class ObservableResponse<T> extends Response<Observable<T>> {
	public ObservableResponse(Observable<T> data) {
		super(data);
	}

	public ObservableResponse(Observable<T> data, BehaviorSubject<AbcMetadata> subjectMetadata) {
		super(data, subjectMetadata);
	}
}
