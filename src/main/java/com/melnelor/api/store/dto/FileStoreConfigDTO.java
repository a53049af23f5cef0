package com.melnelor.api.store.dto;

import java.util.List;

/**
 * A file group, with one item a file source.
 */
public record FileStoreConfigDTO(String id, String name, List<FileStoreConfigItemDTO> items) {
}
