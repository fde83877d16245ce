package au.net.rentatia.terminus.domain.model;

import unnamed.mb2;

/**
 * Wraps response data together with an optional subject that carries its metadata.
 */

public class Response<T> {
	/**
	 * Stays null when the one-argument constructor is used, so callers of getMetadata() must
	 * handle null.
	 */
	mb2<AbcMetadata> subjectMetadata = null;
	T data;

	public Response(T data) {
		this.data = data;
	}

	/**
	 * Factory for the subject passed to the two-argument constructors.
	 */
	public static mb2<AbcMetadata> createMetadataSubject() {
		return mb2.l0();
	}

	public T getData() {
		return this.data;
	}

	public mb2<AbcMetadata> getMetadata() {
		return this.subjectMetadata;
	}

	public Response(T data, mb2<AbcMetadata> subjectMetadata) {
		this.subjectMetadata = subjectMetadata;
		this.data = data;
	}
}
