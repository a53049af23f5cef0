/*
 * Named file store config that lists its source links as items.
 */
package com.melnelor.api.store.dto;

import java.util.List;

public record FileStoreConfigDTO(String id, String name, List<FileStoreConfigItemDTO> items) {
}
