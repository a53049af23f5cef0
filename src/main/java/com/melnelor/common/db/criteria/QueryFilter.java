package com.melnelor.common.db.criteria;

import java.util.Map;

/** The page counts from 0. */
public record QueryFilter(Map<String, String> fields, int page, int pageSize) {
}
