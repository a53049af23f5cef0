/*
 * Links one config id to one source id.
 */
package com.melnelor.api.store.dto;

public record FileStoreConfigItemDTO(String configId, String sourceId) {
}
