package com.melnelor.common.db.criteria;

import java.util.Map;

/**
 * The field values to match, and the page (counted from 0) of pageSize rows to return.
 */
public record QueryFilter(Map<String, String> fields, int page, int pageSize) {
}
