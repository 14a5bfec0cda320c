package com.google.android.gms.b;

import java.io.IOException;

/**
 * The writer's exception: the output ran out of space or could not be written.
 */
public class ak extends IOException
{
    ak(IOException cause)
    {
        super(cause);
    }
}
