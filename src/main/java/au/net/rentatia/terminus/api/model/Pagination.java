package au.net.rentatia.terminus.api.model;

/**
 * The pagination block of a search response. Nothing reads its contents.
 */
public class Pagination {
}
