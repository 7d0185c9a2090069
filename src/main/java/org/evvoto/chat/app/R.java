package org.evvoto.chat.app;

public final class R {

    public static final class anim {
    }

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class navigation {
    }

    public static final class plurals {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class xml {
    }

    public static final class styleable {
        public static final int[] attributeIds = {2130903093, 2130903094, 2130903095, 2130903284, 2130903285, 2130903519, 2130903520, 2130903546, 2130903548, 2130903633, 2130903702, 2130903707, 2130904059, 2130904060, 2130904278};
    }
}
