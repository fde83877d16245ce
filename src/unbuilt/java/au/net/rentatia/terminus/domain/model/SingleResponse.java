package au.net.rentatia.terminus.domain.model;

import unnamed.mb2;
import unnamed.wH2;

/**
 * Response holding a wH2; metadata is null unless the second constructor is used.
 */
public class SingleResponse<T> extends Response<wH2<T>> {
	public SingleResponse(wH2<T> data) {
		super(data);
	}

	public SingleResponse(wH2<T> data, mb2<AbcMetadata> subjectMetadata) {
		super(data, subjectMetadata);
	}
}
