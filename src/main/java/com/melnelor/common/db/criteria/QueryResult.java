package com.melnelor.common.db.criteria;

import java.util.List;

/**
 * One page of rows, and the total of rows before paging.
 */
public record QueryResult<T>(List<T> rows, long total) {
}
