/*
 * Serializes LocalDate values through DateTimeSerializerBase and exposes one shared ready-made
 * INSTANCE.
 */
package unnamed;

import java.time.LocalDate;

public class LocalDateAdapter extends DateTimeSerializerBase<LocalDate> {

	private static final long serialVersionUID = 1L;

	public static final LocalDateAdapter INSTANCE = new LocalDateAdapter();

	public LocalDateAdapter() {
		super(LocalDate.class);
	}

}
