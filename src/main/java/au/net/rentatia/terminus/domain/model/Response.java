/*
 * Holds one data value and, only when the two-argument constructor is used, a metadata subject;
 * otherwise getMetadata returns null.
 */
package au.net.rentatia.terminus.domain.model;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Wraps response data together with an optional subject that carries its metadata.
 */

public class Response<T> {
	BehaviorSubject<AbcMetadata> subjectMetadata = null;
	T data;

	public Response(T data) {
		this.data = data;
	}

	/**
	 * The subject starts empty, so subscribers receive nothing until a value is pushed.
	 */
	public static BehaviorSubject<AbcMetadata> createMetadataSubject() {
		return BehaviorSubject.create();
	}

	public T getData() {
		return this.data;
	}

	public BehaviorSubject<AbcMetadata> getMetadata() {
		return this.subjectMetadata;
	}

	public Response(T data, BehaviorSubject<AbcMetadata> subjectMetadata) {
		this.subjectMetadata = subjectMetadata;
		this.data = data;
	}
}
