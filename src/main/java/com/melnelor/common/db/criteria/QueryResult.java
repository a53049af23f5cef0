/*
 * One page of rows, plus the total count of all matches before paging.
 */
package com.melnelor.common.db.criteria;

import java.util.List;

public record QueryResult<T>(List<T> rows, long total) {
}
