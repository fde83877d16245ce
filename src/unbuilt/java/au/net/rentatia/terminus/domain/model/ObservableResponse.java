package au.net.rentatia.terminus.domain.model;

import unnamed.CI1;
import unnamed.mb2;

/**
 * Response holding a CI1; metadata is null unless the second constructor is used.
 */
public class ObservableResponse<T> extends Response<CI1<T>> {
	public ObservableResponse(CI1<T> data) {
		super(data);
	}

	public ObservableResponse(CI1<T> data, mb2<AbcMetadata> subjectMetadata) {
		super(data, subjectMetadata);
	}
}
