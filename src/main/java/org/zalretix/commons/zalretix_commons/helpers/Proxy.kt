package org.zalretix.commons.zalretix_commons.helpers
