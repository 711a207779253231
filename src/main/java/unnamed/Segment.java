/*
 * Error-tree node with a parent link, label, value and start/end positions; createIterator wraps
 * those positions, the given context and -1L in a new ErrorMeta.
 */
package unnamed;

public final class Segment extends BaseError
{
	public Segment   parent;
	public String    label;
	public Object    value;
	public int       start;
	public int       end;

	@Override
	public String getLabel()
	{
		return label;
	}

	@Override
	public Object getValue()
	{
		return value;
	}

	@Override
	public Segment getParent()
	{
		return parent;
	}

	public ErrorMeta createIterator( ErrorContext context )
	{
		return new ErrorMeta( context, -1L, start, end );
	}

	protected Segment()
	{
		super( 0, 0 );
	}
}
