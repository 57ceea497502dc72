package com.rennemex.util;

/**
 * The command interpreter of a TreeControl.
 */
public interface CommandInterpreter
{
}
