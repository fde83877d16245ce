package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

public class MoreEmbedded {

    @Bm0
    @MB2("more")
    private List<More> more = null;

    public List<More> getMore() {
        return this.more;
    }
}
