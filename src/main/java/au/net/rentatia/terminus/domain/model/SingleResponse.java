/*
 * Narrows Response so its data is an RxJava Single, keeping the base class's optional metadata
 * subject.
 */
package au.net.rentatia.terminus.domain.model;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class SingleResponse<T> extends Response<Single<T>> {
	public SingleResponse(Single<T> data) {
		super(data);
	}

	public SingleResponse(Single<T> data, BehaviorSubject<AbcMetadata> subjectMetadata) {
		super(data, subjectMetadata);
	}
}
